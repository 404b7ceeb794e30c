/*
 * Derives a crop rectangle from four border values and a margin, and orders the result so left2
 * never exceeds right2.
 */
package app.camera.geometry;

import com.gallaza.gallazaSdk.camerasession.ui.model.CropRect;

public final class CropRectCalculator {

    /**
     * Returns new crop borders.
     */
    public final CropRect calculateCropRect(
            int top,
            int right,
            int bottom,
            int left,
            int margin
    ) {
        // Example: top 100, right 500, bottom 400, left 50 and margin 10 give left2 -290, right2
        // 390, top2 40 and bottom2 460, so no swap is needed.
        int left2 = top - bottom + margin;
        int right2 = bottom - margin;
        int top2 = left - margin;
        int bottom2 = right - left + margin;
        if (left2 > right2) {
            int out = right2;
            right2 = left2;
            left2 = out;
        }

        return new CropRect(left2, top2, right2, bottom2);
    }
}
