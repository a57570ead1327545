package com.pelritra.library.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler，只弱引用回调，页面关闭后消息不再送达。
 */
public class WeakHandler {
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        final WeakReference<Handler.Callback> ref = new WeakReference<>(callback);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            Handler.Callback c = ref.get();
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
