/*
 * Robolectric uses this class for YuvImage's compressToJpeg, so tests can compress camera frames.
 * Each pixel of the requested rectangle is converted from NV21 to RGB with integer arithmetic into
 * a BufferedImage, which the JDK's ImageIO JPEG writer then encodes. Formats other than NV21
 * return false, and so do write failures.
 */
package app.image.transform;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * The phone's YuvImage.compressToJpeg, which Robolectric's host lacks: the NV21 frame's part in the
 * rectangle becomes a JPEG of the quality asked for (BT.601 colours, as the camera's frames have).
 */
@Implements(YuvImage.class)
public class ShadowYuvImage {
    /**
     * Robolectric injects the real YuvImage here, the source of the data, strides and height.
     */
    @RealObject
    private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        if (real.getYuvFormat() != ImageFormat.NV21) return false;
        byte[] yuv = real.getYuvData();
        int[] strides = real.getStrides();
        // In NV21 the interleaved chroma plane starts after the Y plane, at the Y stride times the
        // height; a 640 by 480 frame with stride 640 gives 307200.
        int chroma = strides[0] * real.getHeight();
        BufferedImage image = new BufferedImage(rectangle.width(), rectangle.height(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < rectangle.height(); y++) {
            for (int x = 0; x < rectangle.width(); x++) {
                int row = rectangle.top + y;
                int column = rectangle.left + x;
                // The byte is masked to 0..255 and offset by 16; strides[0] is the Y row stride.
                int luma = (yuv[row * strides[0] + column] & 0xff) - 16;
                // Each 2 by 2 block shares one chroma pair: row/2 picks the chroma row and column
                // & ~1 the even column, so columns 4 and 5 of rows 2 and 3 read the same pair.
                int pair = chroma + (row / 2) * strides[1] + (column & ~1);
                // In NV21 each pair holds V first, then U.
                int v = (yuv[pair] & 0xff) - 128;
                int u = (yuv[pair + 1] & 0xff) - 128;
                // The coefficients are scaled by 256, and 128 is added to round before the shift.
                // Luma byte 235 with neutral chroma 128 gives (298*219+128)>>8 = 255 in every
                // channel, white.
                int r = clamp((298 * luma + 409 * v + 128) >> 8);
                int g = clamp((298 * luma - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((298 * luma + 516 * u + 128) >> 8);
                // Packs the clamped channels as 0xRRGGBB, the form setRGB takes for TYPE_INT_RGB.
                image.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        // Takes the first JPEG writer; next() throws if the runtime has none.
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(stream)) {
            ImageWriteParam param = writer.getDefaultWriteParam();
            // setCompressionQuality requires explicit mode, and the quality of 0..100 becomes
            // 0.0..1.0.
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            param.setCompressionQuality(quality / 100f);
            writer.setOutput(out);
            writer.write(null, new IIOImage(image, null, null), param);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // The writer is disposed whether the write succeeds or fails.
            writer.dispose();
        }
    }

    /**
     * Keeps each channel within 0..255 so it cannot spill into its neighbour when packed.
     */
    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
