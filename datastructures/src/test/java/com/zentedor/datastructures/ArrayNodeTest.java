/*
 * Checks that ArrayNode keeps parent and child lists consistent in both directions and in
 * insertion order. Links made by the create methods, by addChildren and by addChild through the
 * Node interface are all covered.
 */
package com.zentedor.datastructures;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArrayNodeTest {

	@Test
	void linksKeptBothWays() {
		ArrayNode<String> a = new ArrayNode<>("a");
		ArrayNode<String> b = a.createChildFromData("b");
		ArrayNode<String> p = (ArrayNode<String>) a.createParentFromData("p");
		ArrayNode<String> c = new ArrayNode<>("c"), d = new ArrayNode<>("d");
		b.addChildren(List.of(c, d));
		Node<String> asNode = a;
		asNode.addChild(c);
		assertThat(a.getChildren()).containsExactly(b, c);
		assertThat(a.getParents()).containsExactly(p);
		assertThat(p.getChildren()).containsExactly(a);
		assertThat(b.getParents()).containsExactly(a);
		assertThat(b.getChildren()).containsExactly(c, d);
		// c was linked under b before it was linked under a, and its parent list keeps that order,
		// so a node can hold several parents.
		assertThat(c.getParents()).containsExactly(b, a);
	}
}
