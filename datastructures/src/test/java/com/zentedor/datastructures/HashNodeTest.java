/*
 * Tests HashNode, whose children are matched by key. It checks links kept in both directions,
 * findOrCreateChild reusing or adding, replacement of a child under a key already present, and
 * getParent with zero, one and two parents.
 */
package com.zentedor.datastructures;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.EmptyStackException;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class HashNodeTest {

	@Test
	void linksKeptBothWaysByKey() {
		HashNode<String> a = new HashNode<>("a");
		HashNode<String> b = a.createChildFromData("b");
		HashNode<String> p = a.createParentFromData("p");
		// addChildren takes keys, not nodes, and makes a node for each key, so c and d arrive
		// already linked to a.
		a.addChildren(new HashSet<>(Set.of("c", "d")));
		assertThat(a.getChildren()).extracting(HashNode::getKey).containsExactlyInAnyOrder("b", "c", "d");
		a.getChildren().forEach(each -> assertThat(each.getParents()).containsExactly(a));
		assertThat(a.getParents()).containsExactly(p);
		assertThat(p.getChildren()).containsExactly(a);
		// a node under an existing key takes the old one's place
		HashNode<String> b2 = new HashNode<>("b");
		a.addChild(b2);
		// The count stays at 3 because b2 takes the place of b under the key "b" instead of being
		// added beside it.
		assertThat(a.getChildren()).hasSize(3).contains(b2).doesNotContain(b);
	}

	@Test
	void findOrCreateChildReusesOrAdds() {
		HashNode<String> a = new HashNode<>("a");
		HashNode<String> b = a.createChildFromData("b");
		// An existing key returns the very node already linked, not a new node.
		assertThat(a.findOrCreateChild("b")).isSameAs(b);
		HashNode<String> c = a.findOrCreateChild("c");
		assertThat(c.getParents()).containsExactly(a);
		assertThat(a.getChildren()).containsExactlyInAnyOrder(b, c);
	}

	@Test
	void getParentOfNoneOneTwo() {
		HashNode<String> b = new HashNode<>("b");
		assertThat(b.getParent()).isNull();
		HashNode<String> a = b.createParentFromData("a");
		assertThat(b.getParent()).isSameAs(a);
		b.createParentFromData("z");
		// With two parents there is no single answer, and getParent throws EmptyStackException
		// instead of picking one.
		assertThatThrownBy(b::getParent).isInstanceOf(EmptyStackException.class);
	}
}
