/*
 * Callback that takes four values of independent types and returns nothing.
 */
package com.zentedor.datastructures;

/********************************************************************
 * QUAD-consumer for 4-element-iterator
 */

public interface QuadConsumer<T, U, V, W> {
    public void accept(T t, U u, V v, W w);
}
