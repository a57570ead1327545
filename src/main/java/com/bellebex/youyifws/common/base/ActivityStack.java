/*
 * Keeps a process-wide, lazily created singleton list of live activities and finishes them on
 * demand. addActivity adds an activity once. On its first call it also registers an
 * application-wide lifecycle callback, so destroyed activities drop out of the list by themselves.
 * The finish methods remove entries before calling finish(), so the destroy callback that follows
 * finds nothing left to remove. exitApp finishes everything and then kills the current process.
 */
package com.bellebex.youyifws.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 统一管理打开的 Activity：BaseActivity 创建时入栈，销毁时自动出栈。
 */
public class ActivityStack {
    private static ActivityStack instance;
    /**
     * Keeps insertion order, and an activity appears at most once because addActivity checks
     * contains first.
     */
    private final Stack<Activity> activities = new Stack<>();
    /**
     * Set after the first registration, so the lifecycle callback is added to the Application only
     * once per instance, whichever activities are added later.
     */
    private boolean callbacksRegistered;

    private ActivityStack() {
    }

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!callbacksRegistered) {
            // 销毁的 Activity（包括直接 finish() 的）从栈里移除
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity a) {
                    activities.remove(a);
                }

                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }
            });
            callbacksRegistered = true;
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** 关闭指定的 Activity */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        // Skips activities that are already finishing, so finish() is not requested twice.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** 关闭该类的所有 Activity */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from activities, which would break
        // an iterator over the live stack. Matching uses equals on the exact class, so subclasses
        // of cls are not finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Same as finishActivity(Class).
     */
    public void finishActivityClass(Class<?> cls) {
        finishActivity(cls);
    }

    public void finishActivityOfClass(Class<?> cls) {
        finishActivity(cls);
    }

    /** 关闭所有 Activity */
    public void finishAllActivities() {
        // Copies and clears first, so the list is empty at once; each destroy callback that
        // follows then removes nothing.
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        finishAllActivities();
    }

    /** 退出应用：关闭所有 Activity 并结束进程 */
    public void exitApp(Context context) {
        finishAllActivities();
        // finish() only requests closing, so the kill follows without waiting for the activities
        // to be destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
