// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): what a face-scan session hands the app.
package com.jalvolia.sdk;

import android.util.Base64;

import java.util.UUID;

public class JalvoLiaSessionResult {

    private final JalvoLiaSessionStatus status;
    private final String sessionId;
    private final byte[] faceScan;
    private final String[] auditTrailCompressedBase64;
    private final String[] lowQualityAuditTrailCompressedBase64;

    JalvoLiaSessionResult(JalvoLiaSessionStatus status, String sessionId, byte[] faceScan,
                          String[] auditTrail, String[] lowQualityAuditTrail) {
        this.status = status;
        this.sessionId = sessionId;
        this.faceScan = faceScan;
        this.auditTrailCompressedBase64 = auditTrail;
        this.lowQualityAuditTrailCompressedBase64 = lowQualityAuditTrail;
    }

    /** A session that ended without a scan. */
    static JalvoLiaSessionResult unsuccessful(JalvoLiaSessionStatus status) {
        return new JalvoLiaSessionResult(status, UUID.randomUUID().toString(), new byte[0], new String[0], new String[0]);
    }

    /**
     * A completed session over one camera frame (JPEG or PNG bytes): the face scan is the frame,
     * the audit trail its JPEG at the audit-trail height, the low-quality trail a coarser JPEG.
     */
    public static JalvoLiaSessionResult fromFrame(byte[] frame) {
        return new JalvoLiaSessionResult(JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY,
                UUID.randomUUID().toString(), frame,
                new String[]{Frames.jpegBase64(frame, JalvoLiaSDK.auditTrailType.height, 85)},
                new String[]{Frames.jpegBase64(frame, JalvoLiaSDK.auditTrailType.height / 2, 30)});
    }

    public JalvoLiaSessionStatus getStatus() {
        return status;
    }

    public String getSessionId() {
        return sessionId;
    }

    public byte[] getFaceScan() {
        return faceScan;
    }

    public String getFaceScanBase64() {
        return Base64.encodeToString(faceScan, Base64.NO_WRAP);
    }

    public String[] getAuditTrailCompressedBase64() {
        return auditTrailCompressedBase64;
    }

    public String[] getLowQualityAuditTrailCompressedBase64() {
        return lowQualityAuditTrailCompressedBase64;
    }
}
