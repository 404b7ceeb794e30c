/*
 * Serves photo and byte requests from a Fotoapparat preview stream. Setting a listener raises its
 * request flag. process then decodes the current YUV frame to a Bitmap, hands the result to the
 * waiting callback once, and drops that callback.
 */
package com.gallaza.gallazaSdk.documentscamerasession.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gallaza.idenfysdk.core.logging.LoggingHelper;

import app.image.transform.BitmapUtils;

import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class PhotoFrameProcessor implements FrameProcessor {
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap, int rotationDegree, String frameRotation);
    }

    public interface BytesCallback {
        void onBytes(byte[] uploadpic, int rotationDegree, String frameRotation);
    }

    /**
     * The field is static, so every instance shares it, and constructing a new processor replaces
     * the activity that all existing processors check.
     */
    private static WeakReference<FragmentActivity> activityRef;
    private BitmapCallback bitmapListener = null;
    private BytesCallback bytesListener = null;

    private AtomicBoolean photoRequested = new AtomicBoolean(false);
    private AtomicBoolean bytesRequested = new AtomicBoolean(false);
    private AtomicBoolean processing = new AtomicBoolean(false);

    public PhotoFrameProcessor(FragmentActivity getPreviewActivity) {
        activityRef = new WeakReference<>(getPreviewActivity);
    }

    public void setBitmapListener(BitmapCallback bitmapListener) {
        this.bitmapListener = bitmapListener;
        photoRequested.set(true);
    }

    public void setBytesListener(BytesCallback bytesListener) {
        this.bytesListener = bytesListener;

        this.bytesRequested.set(true);
    }

    @Override
    public void process(@NonNull Frame frame) {
        // getAndSet reads and clears the photo request in one step, so a request set while this
        // frame is being processed stays raised for the next frame.
        boolean photoWanted = photoRequested.getAndSet(false);
        // Once the activity is collected, frames are skipped, but photoRequested is still cleared
        // above.
        if (activityRef.get() != null) {
            // bytesRequested is not cleared in this branch. While it stays raised, every frame is
            // decoded and compressed, but the bytes reach a listener only once because
            // bytesListener is nulled after the call.
            if (bytesRequested.get()) {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;

                Bitmap bitmap = BitmapUtils.yuvToBitmap(
                        frame.getImage(),
                        frame.getSize().width,
                        frame.getSize().height,
                        10 // sampling size
                );

                // Uses the same compression arguments as the CameraX path, except that rotation is
                // fixed at 90 here while the listener still receives frame.getRotation().
                byte[] array = BitmapUtils.rotateAndCompress(
                        bitmap,
                        20,
                        480.0F,
                        640.0F,
                        90,
                        BackgroundCameraLibraryEnum.FOTOAPPARAT
                );

                if (bytesListener != null) {
                    bytesListener.onBytes(array, frame.getRotation(), "");
                    bytesListener = null;
                }
            }

            if (photoWanted) {
                LoggingHelper.INSTANCE.logCameraSessionEvents("takePhoto event received");

                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;

                Bitmap bitmap = BitmapUtils.yuvToBitmap(frame.getImage(), frame.getSize().width, frame.getSize().height, 90);

                if (bitmapListener != null) {
                    LoggingHelper.INSTANCE.logCameraSessionEvents("takePhoto listener passed");

                    // Delivering a photo ends any bytes request. Bytes are handled earlier in this
                    // method, so on a frame where both are pending the bytes listener runs before
                    // the photo listener.
                    bytesRequested.set(false);

                    bitmapListener.onBitmap(bitmap, frame.getRotation(), "");
                    bitmapListener = null;
                }
            }

        }
        // Cleared at the start of every frame. A photo request that meets a null bitmapListener or
        // a collected activity is therefore dropped, not retried on the next frame.
        processing.set(false);
    }
}
