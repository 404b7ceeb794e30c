// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): turns a camera frame into the images a scan carries.
package com.jalvolia.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

final class Frames {

    private Frames() {
    }

    /** The frame scaled to [height] pixels high and compressed as JPEG, in Base64. */
    static String jpegBase64(byte[] frame, int height, int quality) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(frame, 0, frame.length);
        byte[] out = frame;
        if (bitmap != null && bitmap.getHeight() > 0) {
            int width = Math.max(1, bitmap.getWidth() * height / bitmap.getHeight());
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
            out = jpeg.toByteArray();
        }
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
