/*
 * Tests the traversal methods on ArrayNode graphs: breadthFirstTraversal order with shared
 * children and cycles, printGraph stopping at a node it has already shown, and apply on every path
 * with and without depth.
 */
package com.zentedor.datastructures;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class NodeTest {

	/** a -> b, a -> c, b -> d, c -> d */
	private static ArrayNode<String> diamond() {
		ArrayNode<String> a = new ArrayNode<>("a");
		ArrayNode<String> d = new ArrayNode<>("d");
		a.createChildFromData("b").addChild(d);
		a.createChildFromData("c").addChild(d);
		return a;
	}

	@Test
	void breadthFirstPlacesNodeAtLongestDistance() {
		// b is reachable from a in one step and, through c, in two
		ArrayNode<String> a = new ArrayNode<>("a");
		ArrayNode<String> b = a.createChildFromData("b");
		a.createChildFromData("c").addChild(b);
		b.createChildFromData("d");
		// b is reached in one step from a but in two steps through c. It is listed after c because
		// the traversal places it at its longest distance, 2.
		assertThat(a.breadthFirstTraversal()).containsExactly("a", "c", "b", "d");
		// The label keeps the distance that the traversal assigned, here 2 for b.
		assertThat(b.getLabel()).isEqualTo(2);
	}

	@Test
	void breadthFirstListsJoinOnce() {
		ArrayNode<String> a = diamond();
		a.getChildren().get(0).getChildren().get(0).createChildFromData("e");
		// d is listed once although both b and c lead to it, and e, its child, follows it.
		assertThat(a.breadthFirstTraversal()).containsExactly("a", "b", "c", "d", "e");
	}

	@Test
	void breadthFirstEndsOnCycle() {
		ArrayNode<String> a = new ArrayNode<>("a");
		a.createChildFromData("b").createChildFromData("c").addChild(a);
		// The edge from c back to a does not repeat a or loop, and the traversal ends after c.
		assertThat(a.breadthFirstTraversal()).containsExactly("a", "b", "c");
	}

	@Test
	void printGraphStopsAtCycle() {
		ArrayNode<String> a = new ArrayNode<>("a");
		a.createChildFromData("b").addChild(a);
		// System.out is swapped for a buffer and restored in finally, so the redirection cannot
		// outlive this test even if printGraph throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			a.printGraph("-");
		} finally {
			System.setOut(out);
		}
		// The prefix doubles with each level (1, 2, then 4 dashes). The revisited a is marked "
		// (...)" and is not expanded again.
		assertThat(buf.toString().lines()).containsExactly("-a", "--b", "----a (...)");
	}

	@Test
	void applyVisitsEveryPathWithDepth() {
		List<String> seen = new ArrayList<>();
		diamond().apply(n -> seen.add(n.getData()));
		// Unlike the breadth-first listing, apply goes depth-first in child order and visits d
		// once per path, so it appears twice.
		assertThat(seen).containsExactly("a", "b", "d", "c", "d");
		seen.clear();
		// Depth starts at the 0 passed in and rises by one per level, so d gets 2 on both of its
		// paths.
		diamond().apply((n, depth) -> seen.add(n.getData() + depth), 0);
		assertThat(seen).containsExactly("a0", "b1", "d2", "c1", "d2");
	}
}
