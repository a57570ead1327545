package com.pelritra.library.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler，只弱引用回调，页面关闭后消息不再送达。
 * The callback is held strongly here, so it lives as long as its page holds this handler; the
 * message queue reaches it only through the weak reference.
 */
public class WeakHandler {
    private final Handler handler;
    private final Handler.Callback callback;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        final WeakReference<Handler.Callback> ref = new WeakReference<>(callback);
        // Always runs on the main thread, whichever thread builds it.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            Handler.Callback c = ref.get();
            // Once the callback is collected, messages are still consumed but do nothing and
            // report unhandled.
            return c != null && c.handleMessage(msg);
        });
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }
}
