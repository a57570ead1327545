/*
 * Mutable holder for one download: a fixed URL, plus a save path, version, description and
 * listener set after construction. DownloadManager reads the URL, the save path and the listener.
 */
package com.bellebex.youyifws.threelib.download.core;

import com.bellebex.youyifws.threelib.download.listener.DownloadListener2;

/**
 * 一个下载任务：地址、保存路径、版本和说明，以及回调。
 */
public class DownloadTask {
    private final String url;
    /**
     * Must be set before the task is started, because the download writes its bytes to this path.
     */
    private String savePath;
    private String version;
    private String description;
    /**
     * Read afresh in each posted callback, so replacing or clearing the listener mid-download
     * changes who gets the later events.
     */
    private DownloadListener2<DownloadTask> listener;

    public DownloadTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DownloadListener2<DownloadTask> getListener() {
        return listener;
    }

    public void setListener(DownloadListener2<DownloadTask> listener) {
        this.listener = listener;
    }
}
