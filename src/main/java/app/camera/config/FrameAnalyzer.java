/*
 * Turns camera preview frames into a downscaled bitmap or compressed bytes and hands each to a
 * callback that is used once. A setter stores a callback and arms a request flag. process runs for
 * each frame and converts the frame's YUV data for whichever requests are armed. It then calls the
 * stored callbacks and nulls them. A delivered bitmap also ends the bytes request. scaleToFit is
 * public and static, and ImageAnalyzer uses it for the same downscale.
 */
package app.camera.config;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.fragment.app.FragmentActivity;

import app.image.transform.BitmapUtils;

import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Analyzes preview frames and hands them out as bitmaps or compressed bytes.
 */
public class FrameAnalyzer implements FrameProcessor {
    /**
     * Static, so each construction replaces the activity that every instance checks. It is held
     * weakly, and once the activity is gone process drops frames without delivering anything.
     */
    private static WeakReference<FragmentActivity> activityRef;
    private BitmapCallback bitmapCallback = null;
    private BytesCallback bytesCallback = null;

    private AtomicBoolean bitmapRequested = new AtomicBoolean(false);
    private AtomicBoolean bytesRequested = new AtomicBoolean(false);
    private AtomicBoolean processing = new AtomicBoolean(false);


    /**
     * Create new instance.
     */
    public FrameAnalyzer(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Scales the bitmap down to fit width x height when it is larger in both dimensions.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int height, int width) {
        if (bitmap.getWidth() > width && bitmap.getHeight() > height) {
            Matrix matrix = new Matrix();
            matrix.setRectToRect(
                    new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, width, height),
                    Matrix.ScaleToFit.CENTER);

            bitmap = Bitmap.createBitmap(bitmap,
                    0, 0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true);
        }

        return bitmap;
    }

    /**
     * Set callback to receive bitmap.
     */
    public void setBitmapCallback(BitmapCallback bitmapCallback) {
        // A request made while processing is set is ignored completely: the callback is not stored
        // and the flag is not armed.
        if (!this.processing.get()) {
            this.bitmapCallback = bitmapCallback;
            this.bitmapRequested.set(true);
        }
    }

    /**
     * Set callback to receive bytes.
     */
    public void setBytesCallback(BytesCallback bytesCallback) {
        // Unlike the bitmap setter, this arms the flag even while processing is set, but in that
        // case it does not store the callback.
        this.bytesRequested.set(true);

        if (!this.processing.get()) {
            this.bytesCallback = bytesCallback;
        }
    }

    @Override
    public void process(Frame frame) {
        Bitmap bitmap;
        byte[] imageBytes;

        if (activityRef.get() == null) {
            bitmapRequested.set(false);
            processing.set(false);
            return;
        }

        // Only a bitmap delivery clears this flag. Later frames therefore keep converting and
        // compressing here, but the callback is nulled after its first call, so it gets one
        // result.
        if (bytesRequested.get()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            bitmap = BitmapUtils.yuvToBitmap(frame.getImage(),
                    frame.getSize().width, frame.getSize().height,
                    10);
            imageBytes = BitmapUtils.rotateMirrorAndCompress(frame.getRotation(),
                    bitmap, 20, 480f, 640f);

            if (bytesCallback != null) {
                bytesCallback.onBytes(imageBytes, frame.getRotation(), "");
                bytesCallback = null;
            }
        }

        // Taken when checked, so a bitmap request whose callback was null is dropped.
        if (bitmapRequested.getAndSet(false)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            bitmap = BitmapUtils.yuvToBitmap(frame.getImage(),
                    frame.getSize().width, frame.getSize().height,
                    90);

            bitmap = FrameAnalyzer.scaleToFit(bitmap, 960, 640);

            if (bitmapCallback != null) {
                // Delivering a bitmap also ends any pending bytes request.
                bytesRequested.set(false);
                bitmapCallback.onBitmap(bitmap, frame.getRotation(), "");
                bitmapCallback = null;
            }
        }

        processing.set(false);
    }

    /**
     * Frame bitmap callback.
     */
    public interface BitmapCallback {
        void onBitmap(Bitmap pic, int orientation, String something);
    }

    /**
     * Frame bytes callback.
     */
    public interface BytesCallback {
        void onBytes(byte[] bytes, int rotation, String something);
    }
}
