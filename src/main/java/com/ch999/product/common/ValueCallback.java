/*
 * Single-method callback interface that hands one value of type T to onValue.
 */
package com.ch999.product.common;

public interface ValueCallback<T> {
    void onValue(T t);
}
