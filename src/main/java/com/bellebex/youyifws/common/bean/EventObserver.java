/*
 * Provides one shared Observable that keeps the last value passed to put and pushes that value to
 * every registered Observer.
 */
package com.bellebex.youyifws.common.bean;

import java.util.Observable;

public class EventObserver<T> extends Observable {

    private T t;

    private EventObserver() {
    }

    private static class EventObserverHolder {
        /**
         * The holder class is first initialised when getInstance runs, so the single instance is
         * created lazily and only once; it is a raw type shared by every caller, whatever T they
         * use.
         */
        private static final EventObserver INSTANCE = new EventObserver<>();
    }

    public static EventObserver getInstance() {
        return EventObserverHolder.INSTANCE;
    }

    public T get() {
        return t;
    }

    public void put(T t) {
        this.t = t;
        // The changed flag must be set first, because notifyObservers does nothing while it is
        // clear.
        setChanged();
        // 通知所有的观察者
        notifyObservers(t);
    }
}
