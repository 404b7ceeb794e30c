/*
 * Serves one-shot requests for a CameraX analysis frame, either as a downscaled bitmap or as JPEG
 * bytes. Each setter stores a callback and arms a flag. analyze checks the flags on each frame,
 * serves the bitmap first and then the bytes, and closes the ImageProxy on every exit so CameraX
 * can deliver the next frame. If a frame has no Image, the request is re-armed and retried on the
 * next frame.
 */
package app.camera.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.image.transform.BitmapUtils;

import com.gallaza.gallazaSdk.documentscamerasession.ui.utils.ImageConverter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Analyses camera frames and hands them out as bitmaps or JPEG bytes.
 */
public class ImageAnalyzer implements ImageAnalysis.Analyzer {
    private ImageConverter imageConverter;
    private BitmapCallback bitmapCallback = null;
    private ByteCallback byteCallback = null;
    private AtomicBoolean bitmapRequested = new AtomicBoolean(false);
    private AtomicBoolean byteRequested = new AtomicBoolean(false);

    /**
     * New instance.
     */
    public ImageAnalyzer(Context context) {
        imageConverter = new ImageConverter(context);
    }

    /**
     * Set to receive bytes frame.
     */
    public void setByteCallback(ByteCallback byteCallback) {
        this.byteCallback = byteCallback;
        byteRequested.set(true);
    }

    /**
     * Set to receive bitmap frame.
     */
    public void setBitmapCallback(BitmapCallback bitmapCallback) {
        this.bitmapCallback = bitmapCallback;
        // A bitmap request cancels any pending bytes request.
        byteRequested.set(false);
        bitmapRequested.set(true);
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Bitmap bitmap;
        byte[] imageBytes;

        if (!byteRequested.get() && !bitmapRequested.get()) {
            imageProxy.close();
            return;
        }

        int orientation = 0;
        if (bitmapRequested.get()) {
            // With no callback the bitmap request stays armed. The frame is dropped, and any bytes
            // request is skipped for this frame too.
            if (bitmapCallback == null) {
                imageProxy.close();
                return;
            }

            bitmapRequested.set(false);

            orientation = imageProxy.getImageInfo().getRotationDegrees();
            Image image = imageProxy.getImage();

            if (image == null) {
                // Re-armed so the next frame retries.
                bitmapRequested.set(true);
                imageProxy.close();
                return;
            }

            bitmap = imageConverter.convert(image);
            // Fits the bitmap within 640 wide by 960 high, but only when it is larger on both
            // sides.
            bitmap = FrameAnalyzer.scaleToFit(bitmap, 960, 640);

            bitmapCallback.onBitmap(bitmap, orientation);
            bitmapCallback = null;
        }

        // The proxy stays open after a bitmap delivery because a bytes request may still read the
        // same frame.
        if (!byteRequested.get()) {
            imageProxy.close();
            return;
        }

        byteRequested.set(false);

        Image image = imageProxy.getImage();

        if (image != null) {
            bitmap = imageConverter.convert(image);

            // Rotation is read again here because the bitmap branch may not have run for this
            // frame.
            orientation = imageProxy.getImageInfo().getRotationDegrees();
            imageBytes = BitmapUtils.rotateMirrorToJpeg(orientation,
                    bitmap, 20, 480.0F, 640.0F);
        } else {
            byteRequested.set(true);
            imageProxy.close();
            return;
        }

        byteCallback.onBytes(imageBytes, orientation);
        imageProxy.close();
    }

    /**
     * Interface for frame bitmap callback.
     */
   public interface BitmapCallback {
        void onBitmap(Bitmap pic, int orientation);
    }

    /**
     * Interface for frame bytes callback.
     */
    public interface ByteCallback {
        void onBytes(byte[] bytes, int orientation);
    }
}
