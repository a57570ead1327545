/*
 * A single process-wide map lets one screen store an object under a key for another screen to
 * read.
 */
package com.bellebex.youyifws.common.toolutil;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面之间传递不便放进 Intent 的对象（如图片列表），按 key 存取。
 */
public class TransferCache {
    private static final TransferCache instance = new TransferCache();
    /**
     * Nothing is removed here; the same key replaces the old value, and unknown keys give null.
     */
    private final Map<String, Object> values = new HashMap<>();

    private TransferCache() {
    }

    public static TransferCache getInstance() {
        return instance;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }
}
