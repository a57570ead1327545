/*
 * Carries one extra value fixed at construction and passes it to two-argument onComplete hooks
 * after the base single-object and list handling.
 */
package com.bellebex.youyifws.threelib.retrofit;

import android.content.Context;

import java.util.List;

public abstract class NorrovanParamObserver<T, V> extends NorrovanObserver<T> {
    private V v;

    public NorrovanParamObserver(Context context, boolean showDialog, V v) {
        super(context, showDialog);
        this.v = v;
    }

    protected void onComplete(T t, V v) {
    }

    protected void onComplete(List<T> ts, V v) {
    }

    @Override
    public void onComplete(T t) {
        // Calling super first keeps the base behaviour before the hook runs.
        super.onComplete(t);
        onComplete(t, v);
    }

    @Override
    public void onComplete(List<T> list) {
        super.onComplete(list);
        onComplete(list, v);
    }
}
