package com.bellebex.youyifws.threelib.download.listener;

/**
 * 下载回调（均在主线程调用），按需覆写。
 */
public abstract class DownloadListener2<T> {

    public void onStart() {
    }

    public void onPause() {
    }

    /**
     * @param currentInByte bytes written so far
     * @param totalInByte   content length, or -1 when the server does not send one
     */
    public void onProgress(long currentInByte, long totalInByte) {
    }

    /**
     * Called after the file is fully written and closed.
     */
    public void onSuccess(T task) {
    }

    public void onError(Throwable e) {
    }

    /**
     * Called after the partial file has been deleted.
     */
    public void onCancel() {
    }
}
