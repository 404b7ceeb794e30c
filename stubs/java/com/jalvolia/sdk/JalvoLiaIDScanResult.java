// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): what an ID-document scan hands the app.
package com.jalvolia.sdk;

import android.util.Base64;

public class JalvoLiaIDScanResult {

    private final JalvoLiaIDScanStatus status;
    private final byte[] idScan;
    private final String[] frontImagesCompressedBase64;
    private final String[] backImagesCompressedBase64;

    JalvoLiaIDScanResult(JalvoLiaIDScanStatus status, byte[] idScan, String[] front, String[] back) {
        this.status = status;
        this.idScan = idScan;
        this.frontImagesCompressedBase64 = front;
        this.backImagesCompressedBase64 = back;
    }

    /** A scan of the document's front from one camera frame; a passport has no back. */
    static JalvoLiaIDScanResult fromFrame(byte[] frame) {
        return new JalvoLiaIDScanResult(JalvoLiaIDScanStatus.SUCCESS, frame,
                new String[]{Frames.jpegBase64(frame, JalvoLiaSDK.auditTrailType.height, 85)}, new String[0]);
    }

    public JalvoLiaIDScanStatus getStatus() {
        return status;
    }

    public byte[] getIdScan() {
        return idScan;
    }

    public String getIdScanBase64() {
        return idScan == null ? null : Base64.encodeToString(idScan, Base64.NO_WRAP);
    }

    public String[] getFrontImagesCompressedBase64() {
        return frontImagesCompressedBase64;
    }

    public String[] getBackImagesCompressedBase64() {
        return backImagesCompressedBase64;
    }
}
