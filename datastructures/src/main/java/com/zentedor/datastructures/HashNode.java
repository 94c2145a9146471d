package com.zentedor.datastructures;

import java.util.Collection;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Children and parents are stored by key, so a node with a key equal to an existing one replaces
 * it in the map.
 */
public class HashNode<K> extends Node<K>{

	/**
	 * Data for this node.
	 */
	private K key = null;
	
	/**
	 * Concrete list of children nodes
	 */
	protected HashMap<K,HashNode<K>> children = new HashMap<K, HashNode<K>>();
	protected HashMap<K,HashNode<K>> parents = new HashMap<K, HashNode<K>>();
	
	public HashNode(K key) {
		this.key = key;
	}

	/**
	 * Return all children.
	 */
	@Override
	public Collection<HashNode<K>> getChildren() {
		// Live view of the map's values.
		return children.values();
	}
	
	
	public void addChild(HashNode<K> child) {
		child.addParent(this);
		this.children.put(child.getKey(),child);
	}
	/**
	 * Return a new node with this one as parent.
	 * @param data
	 * @return
	 */
	@Override
	public HashNode<K> createChildFromData(K data) {
		final HashNode<K> childNode= new HashNode<K>(data);
		addChild(childNode);
		return (childNode);		
	}

	public void addChildren(HashMap<K,HashNode<K>> children) {
		// Only this node's children map is updated; the added nodes' parent maps are left
		// unchanged.
		this.children.putAll(children);		
	}
		
	public void addChildren(HashSet<K> children) {
		// Each key always gets a fresh node, so a key that is already a child has its old node
		// replaced.
		children.forEach(each -> this.createChildFromData(each));		
	}

	/**
	 * Will search an hash in its children (not recursively)
	 * <p>If the child is not found, we will create a new child with the key
	 */
	public HashNode<K> findOrCreateChild(K key) {
		// Returns an existing child as is; a new node is created only when the key is absent.
		HashNode<K> child = children.get(key);
		if( child == null) {
			child = createChildFromData(key);
		}
		return child;
	}

	
	public K getKey() {
		return this.key;
	}

	public void setKey(K key) {
		this.key = key;
	}
	@Override
	public K getData() {
		return getKey();
	}
	@Override
	public void setData(K data) {
		this.setKey(data);;		
	}

	public void addParent(HashNode<K> parent) {
		this.parents.put(parent.getKey(),parent);
		// Entries are stored under the key held at this moment; a later setKey does not move them.
		parent.children.put(this.key, this);
	}

	@Override
	public HashNode<K> createParentFromData(K data) {
		final HashNode<K> parentNode= new HashNode<K>(data);
		addParent(parentNode);
		return (parentNode);		
	}

	public HashNode<K> getParent() {
		// No parent gives null.
		if( this.parents.size() == 0) return null;
		if( this.parents.size() == 1) return (parents.values().iterator().next());
		// More than one parent is reported with EmptyStackException.
		throw(new EmptyStackException());
	}

	/**
	 * Return all parents.
	 */
	@Override
	public Collection<HashNode<K>> getParents() {
		return parents.values();
	}

	@Override
	public void addChild(Node<K> child) {
		addChild((HashNode<K>)child);
	}

	@Override
	public void addParent(Node<K> parent) {
		addParent((HashNode<K>)parent);
		
	}

	

	
	
}
