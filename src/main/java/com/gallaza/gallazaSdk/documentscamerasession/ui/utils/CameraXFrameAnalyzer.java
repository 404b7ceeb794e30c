/*
 * Serves one-shot frame requests from a CameraX image analysis stream. Registering a listener
 * raises a request flag, and analyze turns the next usable frame into a Bitmap or into compressed
 * bytes. It delivers the result and clears the flag, so later frames are just closed.
 */
package com.gallaza.gallazaSdk.documentscamerasession.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.image.transform.BitmapUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraXFrameAnalyzer implements ImageAnalysis.Analyzer {

    private BitmapListener bitmapListener = null;
    private ImageBytesListener bytesListener = null;

    private ImageConverter imageConverter;

    private AtomicBoolean bitmapRequested = new AtomicBoolean(false);
    private AtomicBoolean bytesRequested = new AtomicBoolean(false);

    public CameraXFrameAnalyzer(Context context) {
        imageConverter = new ImageConverter(context);
    }

    public interface ImageBytesListener {
        void onImageBytes(byte[] imageBytes, int rotation);
    }

    public interface BitmapListener {
        void onBitmap(Bitmap bitmap, int rotation);
    }

    public void setBytesListener(ImageBytesListener bytesListener) {
        this.bytesListener = bytesListener;
        bytesRequested.set(true);
    }

    /**
     * Registering a bitmap listener cancels any pending bytes request, so a bytes request must be
     * made after this call to be served.
     */
    public void setBitmapListener(BitmapListener bitmapListener) {
        this.bitmapListener = bitmapListener;

        bytesRequested.set(false);
        bitmapRequested.set(true);
    }

    @Override
    public void analyze(@NonNull ImageProxy imageProxy) {
        // Every exit path closes the ImageProxy, which CameraX needs before it delivers the next
        // frame to the analyzer.
        if (!bytesRequested.get() && !bitmapRequested.get()) {
            imageProxy.close();
            return;
        }

        if (bitmapRequested.get()) {
            if (bitmapListener == null) {
                imageProxy.close();
                return;
            }

            // The flag is cleared before conversion so this request is served once; it is raised
            // again just below if the frame has no image.
            bitmapRequested.set(false);

            int rotation = imageProxy.getImageInfo().getRotationDegrees();
            Image img = imageProxy.getImage();

            // No image available: keep the request pending for a later frame
            if (img == null){
                bitmapRequested.set(true);
                imageProxy.close();
                return;
            }

            Bitmap bitmap = imageConverter.toBitmap(img);
            bitmapListener.onBitmap(bitmap, rotation);

            // The listener is dropped after one bitmap, and execution falls through to the bytes
            // check, so one frame can serve both requests.
            bitmapListener = null;
        }

        if (!bytesRequested.get()) {
            imageProxy.close();
            return;
        }

        bytesRequested.set(false);

        Image img = imageProxy.getImage();

        // No image available: keep the request pending for a later frame
        if (img == null){
            bytesRequested.set(true);
            imageProxy.close();
            return;
        }

        Bitmap bitmap = imageConverter.toBitmap(img);
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        byte[] array = BitmapUtils.rotateAndCompress(
                bitmap,
                20,
                480.0F,
                640.0F,
                rotation,
                BackgroundCameraLibraryEnum.CAMERAX
        );

        // Unlike bitmapListener, bytesListener is not set to null after delivery; only the cleared
        // bytesRequested flag limits it to one call.
        bytesListener.onImageBytes(array, rotation);
        imageProxy.close();
    }
}
