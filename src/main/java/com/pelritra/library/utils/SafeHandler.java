/*
 * Handler bound to the main looper that delivers messages to the supplied callback;
 * dispatchMessage logs any Exception thrown during handling and does not rethrow it.
 */
package com.pelritra.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * 主线程 Handler：消息交给回调处理，回调里的异常只记录，不让应用崩溃。
 */
public class SafeHandler extends Handler {
    private static final String TAG = "SafeHandler";

    public SafeHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    /** 发送消息（可在任意线程调用） */
    public boolean send(Message msg) {
        // Enqueues onto the main looper, so handling always runs on the main thread.
        return sendMessage(msg);
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            // Everything that handling a message runs goes through this call, so all of it is
            // covered by the catch; Errors are not caught.
            super.dispatchMessage(msg);
        } catch (Exception e) {
            Log.e(TAG, "handle message " + msg.what + " failed", e);
        }
    }
}
