package com.zentedor.datastructures;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Map;

/**
 * Equality and hash use only the key, so pairs with equal keys collapse in a HashSet.
 * JSON writes it as an object with key and value.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public class ValueInsensitiveKVPair<K, V> implements Map.Entry<K, V> {

	K key; V value;
	
	public ValueInsensitiveKVPair(K key, V value) {
		if( key == null) {
			throw(new RuntimeException("Attempt to create ValueInsensitiveKVPair with null key"));
		}
		this.key = key;
		this.value = value;
	}

	/**
	 * The value stays null.
	 */
	public ValueInsensitiveKVPair(K key) {
		if( key == null) {
			throw(new RuntimeException("Attempt to create ValueInsensitiveKVPair with null key"));
		}
		this.key = key;
	}

	@Override
	public K getKey() {
		return key;
	}

	@Override
	public V getValue() {
		return value;
	}

	@Override
	public V setValue(V value) {
		V old = this.value;
		this.value = value;
		// Returns the previous value.
		return old;
	}
	/**
	 * Equality based on key not on value
	 * @param obj
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object obj) {
		// A plain Map.Entry never equals this, even when the keys match.
		if (!(obj instanceof ValueInsensitiveKVPair)) { 
			return false;
		}
		ValueInsensitiveKVPair<K, V> kv = (ValueInsensitiveKVPair<K, V>) obj;
		return key.equals(kv.getKey());
	}	

	@Override
	public int hashCode() {
		return key.hashCode();
	}
}
