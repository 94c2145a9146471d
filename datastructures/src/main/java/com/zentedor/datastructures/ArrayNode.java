/*
 * Graph node holding one data value, with children and parents kept in lists; each link is
 * recorded on both ends through addParent, and the Node-typed overrides cast to ArrayNode before
 * delegating.
 */
package com.zentedor.datastructures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArrayNode<T> extends Node<T>{

	/**
	 * Data for this node.
	 */
	private T data = null;
	
	/**
	 * Concrete list of children nodes
	 */
	private List<ArrayNode<T>> children = new ArrayList<ArrayNode<T>>();

	/**
	 * Linking the same pair twice stores it twice, as neither list checks for duplicates.
	 */
	private List<ArrayNode<T>> parents = new ArrayList<ArrayNode<T>>();
	
	public ArrayNode(T data) {
		this.data = data;
	}

	// addParent also registers the child in this node's children list
	public void addChild(ArrayNode<T> child) {
		child.addParent(this);
	}
	
	/**
	 * Return a new node with this one as parent.
	 * @param data
	 * @return
	 */
	@Override
	public ArrayNode<T> createChildFromData(T data) {
		final ArrayNode<T> childNode= new ArrayNode<T>(data);
		addChild(childNode);
		return (childNode);		
	}

	public void addChildren(List<ArrayNode<T>> children) {
		// The parameter shadows the field, yet addParent still appends to this node's children.
		children.forEach(each -> each.addParent(this));
	}


	@Override
	public List<ArrayNode<T>> getChildren() {
		return children;
	}

	@Override
	public T getData() {
		return this.data;
	}

	@Override
	public void setData(T data) {
		this.data = data;
	}

	public ArrayNode<T> addParent(ArrayNode<T> parent) {
		this.parents.add(parent);
		// Writes into the live list that getChildren returns.
		parent.getChildren().add(this);
		return(parent);
	}
	
	@Override
	public void addParent(Node<T> parent) {
		addParent((ArrayNode<T>)parent);
	}
	@Override
	public Collection<ArrayNode<T>> getParents() {
		return parents;
	}

	@Override
	public void addChild(Node<T> child) {
		addChild((ArrayNode<T>)child);
	}

	@Override
	public Node<T> createParentFromData(T data) {
		final ArrayNode<T> parentNode= new ArrayNode<T>(data);
		// Makes the new node a parent of this one.
		addParent(parentNode);
		return (parentNode);		
	}

	

	
	
}
