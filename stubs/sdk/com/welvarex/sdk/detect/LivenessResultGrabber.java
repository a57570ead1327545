// Stand-in for the welvarex (LinkFace) liveness SDK: where a liveness run leaves its files, in
// LFLivenessManager's liveness folder: the recorded video (getVideoPath), the encrypted result
// data (liveness.lf, the path DetectController reports as the liveness data path) and, when
// debugging, the images of the selected frames.
package com.welvarex.sdk.detect;

import android.util.Log;

import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.ui.LFLivenessManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class LivenessResultGrabber {

    public static String getVideoPath() {
        return LFLivenessManager.getInstance().getLivenessPath() + File.separator + "liveness.mp4";
    }

    public static void saveLivenessEncryptionData(byte[] data) {
        write(new File(LFLivenessManager.getInstance().getLivenessPath(), "liveness.lf"), data);
    }

    public static void writeSelectFrame(ArrayList<LivenessFrame> frames) {
        for (int i = 0; i < frames.size(); i++) {
            LivenessFrame frame = frames.get(i);
            if (frame != null && frame.getImage() != null) {
                write(new File(LFLivenessManager.getInstance().getLivenessPath(),
                        "frame_" + i + "_" + frame.getMotion() + ".jpg"), frame.getImage());
            }
        }
    }

    private static void write(File file, byte[] data) {
        if (data == null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.e("LivenessResultGrabber", "cannot write " + file, e);
        }
    }
}
