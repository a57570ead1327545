package com.bellebex.youyifws.threelib.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 分享一张本地图片：交给系统的分享面板（ACTION_SEND），发出后回调 onShare。
 */
public class ShareUtils {

    public interface ShareCallback {
        void onShare();
    }

    /** type 为分享渠道，0 为系统分享面板 */
    public static void share(Activity activity, String imagePath, int type, ShareCallback callback) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        activity.startActivity(Intent.createChooser(intent, "分享"));
        if (callback != null) {
            callback.onShare();
        }
    }
}
