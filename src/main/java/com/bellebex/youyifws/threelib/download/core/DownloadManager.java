/*
 * Downloads a task's URL to its save path with OkHttp on a new background thread, one download at
 * a time. Start, progress, success, error and cancel are reported to the task's listener on the
 * main thread. start and cancel share currentCall under the instance lock; starting a new task
 * cancels the running one, whose thread then ends through the cancel path.
 */
package com.bellebex.youyifws.threelib.download.core;

import android.os.Handler;
import android.os.Looper;

import com.bellebex.youyifws.threelib.download.listener.DownloadListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：用 OkHttp 把任务的地址下载到保存路径，一次一个任务，回调切回主线程。
 */
public class DownloadManager {
    private static volatile DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Every listener call is posted through this handler, so listeners run on the main looper in
     * posting order.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call currentCall;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the task, cancelling one still running.
     */
    public synchronized void start(final DownloadTask task) {
        // The previous call is cancelled before currentCall is replaced. Its thread then fails,
        // sees isCanceled, deletes its file and reports onCancel.
        cancel();
        final Call call = client.newCall(new Request.Builder().url(task.getUrl()).build());
        currentCall = call;
        // onStart is queued before the worker thread starts, so it reaches the main thread ahead
        // of any progress or result.
        post(() -> {
            DownloadListener2<DownloadTask> l = task.getListener();
            if (l != null) l.onStart();
        });
        new Thread(() -> run(task, call), "download").start();
    }

    /**
     * Cancels the running download; its listener gets onCancel and the partial file is removed.
     */
    public synchronized void cancel() {
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }
    }

    private void run(final DownloadTask task, Call call) {
        File file = new File(task.getSavePath());
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            final long total = body.contentLength();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // Progress is posted only when the whole percent changes, which gives at most
                    // 101 posts. Example: with total 200000, reaching done = 8192 gives 819200 /
                    // 200000 = 4, and later reads post nothing until the result becomes 5. total
                    // is -1 when OkHttp has no content length.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long current = done;
                        post(() -> {
                            DownloadListener2<DownloadTask> l = task.getListener();
                            if (l != null) l.onProgress(current, total);
                        });
                    }
                }
            }
            // Clears currentCall before success is reported, so a later cancel does not target
            // this finished call.
            finish(call);
            post(() -> {
                DownloadListener2<DownloadTask> l = task.getListener();
                if (l != null) l.onSuccess(task);
            });
        } catch (final Exception e) {
            finish(call);
            // isCanceled separates a cancel from a network or HTTP failure. Only a cancel deletes
            // the partial file.
            final boolean canceled = call.isCanceled();
            if (canceled) {
                file.delete();
            }
            post(() -> {
                DownloadListener2<DownloadTask> l = task.getListener();
                if (l == null) return;
                if (canceled) l.onCancel();
                else l.onError(e);
            });
        }
    }

    private synchronized void finish(Call call) {
        // Identity check: once start has replaced currentCall, an old call's thread must not clear
        // the new call.
        if (currentCall == call) {
            currentCall = null;
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
