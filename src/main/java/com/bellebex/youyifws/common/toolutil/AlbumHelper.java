/*
 * Builds an in-memory index of device images grouped by bucket, kept in a process-wide singleton.
 * init must run first to supply a ContentResolver; until then load finds no resolver and every
 * list is empty. getImageBuckets loads on first use or on refresh. load reads an
 * image-id-to-thumbnail map first, then walks the media table newest first, creating a bucket the
 * first time its id appears and appending items in order.
 */
package com.bellebex.youyifws.common.toolutil;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.bellebex.youyifws.common.bean.ImageBucket;
import com.bellebex.youyifws.common.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 从系统媒体库读取相册：按相册（bucket）分组的图片列表，带缩略图路径。
 */
public class AlbumHelper {
    private static final String TAG = "AlbumHelper";
    private static AlbumHelper instance;

    /**
     * Taken from the application context, so the singleton never keeps an activity alive.
     */
    private ContentResolver resolver;
    /** 相册 id -> 相册，按最新图片在前的顺序 */
    private final Map<String, ImageBucket> buckets = new LinkedHashMap<>();
    /**
     * Becomes true only after a media query has been read to the end; a null or failed query
     * leaves it false, so the next call retries.
     */
    private boolean loaded;

    private AlbumHelper() {
    }

    public static synchronized AlbumHelper getInstance() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        if (resolver == null) {
            resolver = context.getApplicationContext().getContentResolver();
        }
    }

    /** 相册列表；refresh 为 true 或还没读过时重新读取媒体库 */
    public List<ImageBucket> getImageBuckets(boolean refresh) {
        if (refresh || !loaded) {
            load();
        }
        // A new list of the cached buckets, so callers can reorder it without touching the cache;
        // the bucket objects themselves are shared.
        return new ArrayList<>(buckets.values());
    }

    private void load() {
        // Cleared first, so a reload never mixes old and new entries.
        buckets.clear();
        if (resolver == null) {
            return;
        }
        // Thumbnails are read up front so each image finds its thumbnail with one map lookup.
        Map<String, String> thumbnails = loadThumbnails();
        String[] columns = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        };
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String path = cursor.getString(1);
                String bucketId = cursor.getString(2);
                String bucketName = cursor.getString(3);
                // Rows without a file path are skipped and counted in no bucket.
                if (path == null) {
                    continue;
                }
                // Rows A (bucket 1), B (bucket 2) and C (bucket 1) give bucket 1 = [A, C] with
                // count 2, then bucket 2 = [B]; LinkedHashMap keeps the order of first insertion.
                ImageBucket bucket = buckets.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = bucketName;
                    bucket.imageList = new ArrayList<>();
                    buckets.put(bucketId, bucket);
                }
                ImageItem item = new ImageItem();
                item.imageId = id;
                item.imagePath = path;
                // Null when the thumbnail table has no row for this image id.
                item.thumbnailPath = thumbnails.get(id);
                bucket.imageList.add(item);
                // count moves together with imageList, so the two stay equal.
                bucket.count++;
            }
            loaded = true;
        } catch (RuntimeException e) {
            // The failure is only logged; loaded stays false so the next call tries again.
            Log.e(TAG, "read images failed", e);
        }
    }

    /** 图片 id -> 缩略图路径 */
    @SuppressWarnings("deprecation")
    private Map<String, String> loadThumbnails() {
        // If an image has several thumbnail rows, the last one read wins; a query failure logs a
        // warning and keeps the entries read so far.
        Map<String, String> thumbnails = new HashMap<>();
        String[] columns = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        try (Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    thumbnails.put(cursor.getString(0), cursor.getString(1));
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "read thumbnails failed", e);
        }
        return thumbnails;
    }
}
