package com.zentedor.datastructures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/* ******************************************************************* 
 * Generic graph node
 */


public abstract class Node<T>  {

	
	/**
	 * Scratch space: breadthFirstTraversal overwrites it with an Integer in every reachable node,
	 * so any earlier label is lost.
	 */
	protected Object label;
	private boolean onPath;
	public abstract void addChild(Node<T> child);
	public abstract Node<T> createChildFromData(T data);
	public abstract void addParent(Node<T> parent);
	public abstract Node<T> createParentFromData(T data);

	public abstract Collection<? extends Node<T>> getChildren();
	public abstract Collection<? extends Node<T>> getParents();
	
	public abstract T getData();
	public abstract void setData(T data);

	////////////////////////////////////////////////////////
	// Utility method
	////////////////////////////////////////////////////////
	/**
	 * To be used for utility method, ex. computing max depth
	 * @param label
	 */
	public void setLabel(Object label) {
		this.label = label;
	}
	public Object getLabel() {
		return label;
	}
	
	
	/**
	 * Will lable each node in the graph the maximum distance from this node
	 * <p>label value will be an Integer
	 * @param currentDistance
	 */
	private void computeMaxDistance(int currentDistance, HashSet<Node<T>> visited) {
		// -1 is below any real distance, so the first visit always sets the label.
		int distanceComputedSoFar = -1;
		if (visited.contains(this)) {
			// Safe to read as int because the node was labelled when it was first added to
			// visited.
			distanceComputedSoFar = (int)this.getLabel() ;
		} else {
			visited.add(this);
		}
		// A revisit relabels and descends only when it finds a longer path. Example: A→B, A→C→B
		// leaves B with label 2. A node already on the current path is not entered again.
		if( distanceComputedSoFar < currentDistance && !onPath) {
			this.setLabel(currentDistance);
			Collection<Node<T>> children = (Collection<Node<T>>) this.getChildren();
			onPath = true;
			children.forEach(each -> each.computeMaxDistance(currentDistance+1, visited));
			onPath = false;
		}
	}
	
	
	////////////////////////////////////////////////////////
	// Breadth-first traversal
	////////////////////////////////////////////////////////
	public List<T> breadthFirstTraversal() {
		HashSet<Node<T>> visited = new HashSet<Node<T>>();
		computeMaxDistance(0, visited);
		ArrayList<T> bft = new ArrayList<T>();
		Queue<Node<T>> fifo = new LinkedList<Node<T>>();
		fifo.add(this);
		bft.add(this.getData());
		breadthFirstTraversal(bft, fifo, 0);
		return bft;		
	}
	private void breadthFirstTraversal(List<T> bft, Queue<Node<T>> fifo, int currentDistance) {
		// The size is taken before polling, so only the current level is consumed; children added
		// in this pass form the next level.
		int FIFOactualSize = fifo.size();
		for(int i=0; i< FIFOactualSize; i++) {
			Node<T> next = fifo.poll();
			Collection<Node<T>> children = (Collection<Node<T>>) next.getChildren();
			children.forEach(each -> {
				int maxDistance = (int) each.getLabel();
				// A child reached by a shorter path is skipped here and emitted later from its
				// deepest parent; one already queued by another parent at this level is skipped too.
				if (maxDistance == (currentDistance+1) && !fifo.contains(each)) {
					fifo.add(each);
					bft.add(each.getData());
				}
			});
		}
		if( !fifo.isEmpty() ) {
			breadthFirstTraversal(bft, fifo, currentDistance+1);
		}
	}
	
	
	////////////////////////////////////////////////////////
	// PRINT
	////////////////////////////////////////////////////////
	public void printGraph(String appender) {
		System.out.println(appender+this.getData());
		HashSet<Node<T>> visited = new HashSet<Node<T>>();
		visited.add(this);
		// The indent doubles at each level, e.g. "-" becomes "--", then "----".
		this.getChildren().forEach(each -> each.printGraph(appender+appender,visited));
	}
	/**
	 * Useful when graph has cycles
	 * @param appender
	 * @param visited
	 */
	public void printGraph(String appender, HashSet<Node<T>> visited) {
		// A node reached again is printed with " (...)" and not expanded.
		if( visited.contains(this)) {
			System.out.println(appender+this.getData()+" (...)");
		} else {
			System.out.println(appender+this.getData());
			visited.add(this);			
			this.getChildren().forEach(each -> each.printGraph(appender+appender,visited));
		}
	}
	
	/**
	 * Apply a consumer to all nodes in the graph
	 * @param c
	 */
	public void apply(Consumer<Node<T>> c) {
		// There is no visited set, so a node reachable by two paths is passed to c once per path.
		// Needs an acyclic graph.
		c.accept(this);
		this.getChildren().forEach(n -> n.apply(c));
	}

	
	/**
	 * depth is this node's depth; children receive depth+1.
	 */
	public void apply(BiConsumer<Node<T>, Integer> c, int depth) {
		c.accept(this, depth);
		this.getChildren().forEach(n -> n.apply(c, depth+1));
	}
}
