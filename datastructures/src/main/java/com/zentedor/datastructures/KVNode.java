package com.zentedor.datastructures;

import java.util.EmptyStackException;
import java.util.HashSet;

/* ******************************************************************* 
 * Experiment in Key-value pairs
 * A node has one parent and many children
 */

public class KVNode<K,V>  extends HashNode<K> {

	V value = null;
	public KVNode(K key, V value) {
		super(key);
		this.value = value;
	}

	public KVNode(K key) {
		super(key);
	}
	public KVNode<K,V> addChild(KVNode<K,V> child) {
		child.addParent(this);
		this.children.put(child.getKey(),child);
		return child;
	}

	public KVNode<K,V> addChild(K childKey, V childValue) {
		KVNode<K,V> childNode = new KVNode<K,V>(childKey, childValue);
		return(addChild(childNode));
	}

	@Override
	public KVNode<K, V> createChildFromData(K childKey) {
		final KVNode<K,V> childNode= new KVNode<K,V>(childKey);
		return(addChild(childNode));
	}
	
	 
	@Override
	public void addChildren(HashSet<K> children) {
		children.forEach(each -> this.createChildFromData(each));		
	}
	
	public V getValue() {
		return this.value;
	}

	public void setValue(V value) {
		this.value = value;
	}

	/**
	 * Will search an hash in its children (not recursively)
	 * <p>If the child is not found, we will create a new child with the key
	 */
	@Override
	public KVNode<K, V> findOrCreateChild(K key) {
		// Assumes every child is a KVNode; a plain HashNode child added through the inherited
		// methods throws ClassCastException here.
		KVNode<K, V> child = (KVNode<K, V>) children.get(key);
		if( child == null) {
			child = createChildFromData(key);
		}
		return child;
	}

	@Override
	public HashNode<K> getParent() {
		// No parent gives null; more than one parent throws EmptyStackException.
		if( this.parents.size() == 0) return null;
		if( this.parents.size() == 1) return (parents.values().iterator().next());
		throw(new EmptyStackException());
	}

}
