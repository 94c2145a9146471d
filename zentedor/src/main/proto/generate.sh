#!/bin/bash
# Regenerates the protobuf/gRPC classes of com.zentedor.id.core.proto and com.zentedor.afis.conductor.proto from the .proto files beside this script,
# with protoc 3.19.6 and protoc-gen-grpc-java 1.50.2 from Maven Central. Output goes to a temp dir; only classes
# that src/main/java lacks are copied (cp -n), so the committed generated files stay as they are.
set -e
cd "$(dirname "$0")"
case "$(uname -m)" in aarch64|arm64) C=linux-aarch_64 ;; *) C=linux-x86_64 ;; esac
M2=${M2_REPO:-$HOME/.m2/repository}
mvn -q dependency:get -Dartifact=com.google.protobuf:protoc:3.19.6:exe:$C
mvn -q dependency:get -Dartifact=io.grpc:protoc-gen-grpc-java:1.50.2:exe:$C
PROTOC=$M2/com/google/protobuf/protoc/3.19.6/protoc-3.19.6-$C.exe
GRPC=$M2/io/grpc/protoc-gen-grpc-java/1.50.2/protoc-gen-grpc-java-1.50.2-$C.exe
chmod +x "$PROTOC" "$GRPC"
OUT=$(mktemp -d)
"$PROTOC" --proto_path=. --plugin=protoc-gen-grpc-java="$GRPC" --java_out="$OUT" --grpc-java_out="$OUT" \
	com/zentedor/id/core/proto/*.proto com/zentedor/afis/conductor/proto/*.proto
cp -n "$OUT"/com/zentedor/id/core/proto/*.java ../java/com/zentedor/id/core/proto/
cp -n "$OUT"/com/zentedor/afis/conductor/proto/*.java ../java/com/zentedor/afis/conductor/proto/
rm -rf "$OUT"
