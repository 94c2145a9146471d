package com.zentedor.datastructures;

import java.util.HashSet;
import java.util.Set;

/**
 * Example: builds a small graph of HashNode and KVNode nodes, then prints it, traverses it
 * breadth-first and walks it with depths.
 */
public class GraphExample {

	public static void main(String[] args) {
		HashNode<String> root = new HashNode<>("root");
		HashNode<String> a = root.createChildFromData("a");
		root.addChildren(new HashSet<>(Set.of("b")));
		a.findOrCreateChild("c").addChild(root.findOrCreateChild("b"));
		root.printGraph("-");
		System.out.println("breadth first: " + root.breadthFirstTraversal());
		root.apply((node, depth) -> System.out.println("depth " + depth + ": " + node.getData()), 0);
		System.out.println("parent of a: " + a.getParent().getKey());

		KVNode<String, Integer> ages = new KVNode<>("ages");
		ages.addChild("ann", 31);
		ages.addChild("bob", 27);
		System.out.println("ann is " + ages.findOrCreateChild("ann").getValue());
	}
}
