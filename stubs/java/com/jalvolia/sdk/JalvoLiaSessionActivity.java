// Stand-in for the face-liveness vendor SDK (com.jalvolia.sdk): the session screen, over the camera stand-in's frame.
package com.jalvolia.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Runs one liveness session. Without an initialized SDK (a valid licence) the session ends at once
 * with {@link JalvoLiaSessionStatus#UNKNOWN_INTERNAL_ERROR}. Otherwise it takes the camera frame
 * (the image file that -Dstub.camera.image names, as the camera stand-in does), hands the face scan
 * to the app's processor and, when asked, the document scan after it.
 */
public class JalvoLiaSessionActivity extends Activity {

    static final String CAMERA_IMAGE_PROPERTY = "stub.camera.image";

    private static JalvoLiaFaceScanProcessor pendingFaceProcessor;
    private static JalvoLiaIDScanProcessor pendingIdProcessor;

    private JalvoLiaFaceScanProcessor faceProcessor;
    private JalvoLiaIDScanProcessor idProcessor;
    private byte[] frame;

    public static void createAndLaunchSession(Context context, JalvoLiaFaceScanProcessor faceScanProcessor, String sessionToken) {
        createAndLaunchSession(context, faceScanProcessor, null, sessionToken);
    }

    public static void createAndLaunchSession(Context context, JalvoLiaFaceScanProcessor faceScanProcessor,
                                              JalvoLiaIDScanProcessor idScanProcessor, String sessionToken) {
        pendingFaceProcessor = faceScanProcessor;
        pendingIdProcessor = idScanProcessor;
        Intent intent = new Intent(context, JalvoLiaSessionActivity.class).putExtra("sessionToken", sessionToken);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faceProcessor = pendingFaceProcessor;
        idProcessor = pendingIdProcessor;
        pendingFaceProcessor = null;
        pendingIdProcessor = null;
        if (faceProcessor == null) {
            finish();
            return;
        }
        JalvoLiaFaceScanResultCallback callback = new JalvoLiaFaceScanResultCallback(this);
        if (JalvoLiaSDK.getStatus(this) != JalvoLiaSDKStatus.INITIALIZED) {
            faceProcessor.processSessionWhileJalvoLiaSDKWaits(
                    JalvoLiaSessionResult.unsuccessful(JalvoLiaSessionStatus.UNKNOWN_INTERNAL_ERROR), callback);
            return;
        }
        frame = readFrame();
        faceProcessor.processSessionWhileJalvoLiaSDKWaits(frame == null
                ? JalvoLiaSessionResult.unsuccessful(JalvoLiaSessionStatus.CAMERA_INITIALIZATION_ISSUE)
                : JalvoLiaSessionResult.fromFrame(frame), callback);
    }

    void scanDocument(JalvoLiaIDScanNextStep nextStep) {
        if (idProcessor == null || frame == null) {
            finishSession();
            return;
        }
        idProcessor.processIDScanWhileJalvoLiaSDKWaits(JalvoLiaIDScanResult.fromFrame(frame),
                new JalvoLiaIDScanResultCallback(this));
    }

    void finishSession() {
        if (!isFinishing()) finish();
    }

    private static byte[] readFrame() {
        String path = System.getProperty(CAMERA_IMAGE_PROPERTY);
        if (path == null) return null;
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
