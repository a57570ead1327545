/*
 * Enumerates six activity lifecycle stages as constants, from creation through destruction.
 */
package com.bellebex.youyifws.threelib.retrofit;

public enum ActivityLifeCycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
