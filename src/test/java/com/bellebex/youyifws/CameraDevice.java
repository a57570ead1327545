package com.bellebex.youyifws;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * The phone's camera for runs and tests (robolectric.properties): focusing succeeds at once and a
 * picture is a real JPEG of a plain grey frame, where Robolectric's own camera hands an empty one.
 */
@Implements(Camera.class)
public class CameraDevice extends ShadowCamera {

    @Implementation
    @Override
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        // The shadow first keeps the callback, which is then answered at once as focused.
        super.autoFocus(callback);
        invokeAutoFocusCallback(true, null);
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        // Only the shutter and JPEG callbacks are called; the raw callback never gets data.
        if (jpeg != null) jpeg.onPictureTaken(frame(), null);
    }

    private static byte[] frame() {
        // Each picture is encoded anew: 640x400 at JPEG quality 80.
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(128, 128, 128));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
