/*
 * Tests KVNode, a keyed node that also carries a value. It checks addChild with a key and value,
 * findOrCreateChild reuse and creation, addChildren from bare keys, and getParent with zero, one
 * and two parents.
 */
package com.zentedor.datastructures;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.EmptyStackException;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class KVNodeTest {

	@Test
	void childrenKeepValuesAndParents() {
		KVNode<String, Integer> root = new KVNode<>("root");
		KVNode<String, Integer> a = root.addChild("a", 1);
		assertThat(a.getValue()).isEqualTo(1);
		assertThat(a.getParents()).containsExactly(root);
		assertThat(root.findOrCreateChild("a")).isSameAs(a);
		KVNode<String, Integer> b = root.findOrCreateChild("b");
		// A child created by findOrCreateChild gets no value, so getValue gives null.
		assertThat(b.getValue()).isNull();
		assertThat(b.getParents()).containsExactly(root);
		root.addChildren(new HashSet<>(Set.of("c")));
		assertThat(root.findOrCreateChild("c").getParents()).containsExactly(root);
		// Only a, b and c exist: the later lookups of "a" and "c" found existing children and
		// added none.
		assertThat(root.getChildren()).hasSize(3);
	}

	@Test
	void getParentOfNoneOneTwo() {
		KVNode<String, Integer> child = new KVNode<>("child", 1);
		assertThat(child.getParent()).isNull();
		KVNode<String, Integer> p = new KVNode<>("p");
		p.addChild(child);
		assertThat(child.getParent()).isSameAs(p);
		new KVNode<String, Integer>("q").addChild(child);
		// Linking child under a second parent q makes getParent throw, as it does for HashNode.
		assertThatThrownBy(child::getParent).isInstanceOf(EmptyStackException.class);
	}
}
