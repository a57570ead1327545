/*
 * Single-method callback that hands one value of type T to the implementer.
 */
package com.pelritra.library.callback;

public interface OnDismissListener<T> {

    void onDismiss(T result);
}
