/*
 * Callback that takes three values of independent types and returns nothing.
 */
package com.zentedor.datastructures;

/* *******************************************************************
 * Consumer taking three arguments
 */

public interface TriConsumer<T, U, V> {
    public void accept(T t, U u, V v);
}
