/*
 * Passes a saved image file to the system share chooser through a FileProvider URI, lets the
 * receiving app read it, and then runs the callback.
 */
package com.bellebex.youyifws.threelib.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 分享：把保存下的图片交给系统的分享面板（微信、支付宝等由用户选），随后回调 onShare。
 */
public class ShareUtils {

    public interface ShareCallback {
        void onShare();
    }

    /**
     * Shares the picture at imagePath; type 0 is a picture, the only kind the callers share.
     */
    public static void share(Activity activity, String imagePath, int type, ShareCallback callback) {
        // The authority must match a FileProvider declared for this package with the
        // ".fileProvider" suffix. The file must also lie under a path that provider exposes, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(imagePath));
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, "分享到"));
        // Runs as soon as the chooser has been started, not after the user picks a target or
        // finishes sharing.
        callback.onShare();
    }
}
