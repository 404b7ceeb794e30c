// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk), which can't be had here: called members only.
package com.jalvolia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's entry point. Initialization checks the licence text it is given. No licence the
 * vendor signed can exist here, so, as the vendor SDK does without a valid licence, it answers
 * {@code onCompletion(false)} and the status turns {@link JalvoLiaSDKStatus#KEY_EXPIRED_OR_INVALID}.
 */
public final class JalvoLiaSDK {

    public abstract static class InitializeCallback {
        public abstract void onCompletion(boolean successful);
    }

    private static JalvoLiaSDKStatus status = JalvoLiaSDKStatus.NEVER_INITIALIZED;
    static JalvoLiaCustomization customization = new JalvoLiaCustomization();
    static JalvoLiaAuditTrailType auditTrailType = JalvoLiaAuditTrailType.HEIGHT_640;

    private JalvoLiaSDK() {
    }

    public static void initializeInProductionMode(Context context, String licenseText, String deviceKeyIdentifier,
                                                  String publicFaceScanEncryptionKey, InitializeCallback callback) {
        // A production licence carries the vendor's signature over the device key; none verifies here.
        status = JalvoLiaSDKStatus.KEY_EXPIRED_OR_INVALID;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompletion(false));
    }

    public static JalvoLiaSDKStatus getStatus(Context context) {
        return status;
    }

    public static void setCustomization(JalvoLiaCustomization value) {
        customization = value;
    }

    public static void setAuditTrailType(JalvoLiaAuditTrailType type) {
        auditTrailType = type;
    }

    public static String version() {
        return "0.0-stand-in";
    }
}
