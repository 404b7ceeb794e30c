/*
 * Runs a face capture screen's camera and passes the captured face photo on to cropping, with the
 * layout left to subclasses that fill in the view fields through the setters. The shared view
 * model's tracking flag picks the camera path: when it is set and a PreviewView exists, CameraX
 * shows the preview; otherwise the Fotoapparat instance built on the CameraView runs. Any CameraX
 * failure clears that flag and switches to Fotoapparat for the rest of the session. The start,
 * pause and resume callbacks share one flag so that only a resume after a pause restarts the
 * camera. Captured frames reach deliverPhoto on the UI handler, and the photo-taken flag it sets
 * drives the visibility of the image placeholder.
 */
package app.camera.face.session;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.gallaza.gallazaSdk.camerasession.ui.model.PhotoToCroppingType;
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity;
import com.gallaza.idenfysdk.core.ui.uihelpers.CameraViewSize;
import com.google.common.util.concurrent.ListenableFuture;

import app.callback.SentryErrorLogger;
import app.camera.config.FotoapparatFactory;
import app.camera.config.FrameAnalyzer;
import app.camera.result.CameraSessionFragment;
import app.device.mapping.PhotoSessionViewModel;
import app.facescan.LivenessController;
import app.facescan.ResultListener;
import app.instructions.camera.InstructionsPanel;
import io.fotoapparat.Fotoapparat;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.view.CameraView;
import kotlin.Unit;

/**
 * The face camera screens' common part: the views they share, the camera (Fotoapparat, or CameraX
 * where the device runs it), the liveness masks, and the photo handed on to cropping. The two
 * face screens lay the views out and style them.
 */
public class FaceCameraSessionFragment extends CameraSessionFragment {

    private View rootView;
    private TextView titleTextView;
    private TextView backTextViewDefault;
    private ImageView backImageDefault;
    private ImageView imageView;
    private CameraView cameraView;
    private PreviewView viewFinder;
    private InstructionsPanel instructionView;
    private FrameAnalyzer frameCapture;
    private Fotoapparat fotoapparat;
    private View livenessPreviewMask;
    private View instructionLivenessPreviewMask;
    /**
     * Read only when CameraX binds, so a change takes effect at the next bindCameraUseCases call.
     */
    private int lensFacing = CameraSelector.LENS_FACING_FRONT;
    private boolean captureEnabled = false;
    /** A pause stops the camera; a start after it builds a new one, a resume with no start between starts it again. */
    private boolean pausedSinceStart;

    /**
     * A no-argument Handler uses the looper of the thread that creates the fragment; this one runs
     * the delayed Fotoapparat start and each photo delivery.
     */
    private final Handler uiHandler = new Handler();
    private final Handler delayHandler = new Handler();
    private final Handler timeoutHandler = new Handler();

    /** Whether the device runs CameraX, and whether the Fotoapparat preview is hidden for it. */
    public static final class CameraConfig {
        /**
         * Holds no state of its own: each getCameraConfig call wraps the same view model, so all
         * instances see the same flags.
         */
        private final PhotoSessionViewModel sessionViewModel;

        CameraConfig(PhotoSessionViewModel sessionViewModel) {
            this.sessionViewModel = sessionViewModel;
        }

        /**
         * The answer comes from the view model's mobile-app-device check.
         */
        public boolean isCameraXEnabled() {
            return sessionViewModel.isMobileAppDevice();
        }

        public void setCameraXActive(boolean active) {
            // Writes the same tracking flag that startCamera and releaseCamera read to choose
            // CameraX over Fotoapparat.
            sessionViewModel.setTrackingEnabled(active);
        }

        public boolean isPreviewHidden() {
            // Reads that same tracking flag, so it is true exactly while the CameraX path is
            // selected.
            return sessionViewModel.isTrackingEnabled();
        }
    }

    public CameraConfig getCameraConfig() {
        return new CameraConfig(cameraSessionViewModel);
    }

    public SentryErrorLogger getSentryErrorLogger() {
        // Returns the same object as getDocScanningRepositoryHolder.
        return getResultStore();
    }

    public SentryErrorLogger getDocScanningRepositoryHolder() {
        return getResultStore();
    }

    // region Camera

    @Override
    public void onStart() {
        super.onStart();
        // Cleared here, so a resume directly after a start leaves the camera alone.
        pausedSinceStart = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        pausedSinceStart = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when a pause came after the last start, and only if camera permission is
        // granted.
        if (pausedSinceStart && shouldStartCamera()) {
            startCamera();
        }
    }

    /** Builds a new camera on the preview view; it runs once started. */
    public void buildFotoapparat() {
        // Returns without building if the views or the analyzer are not set yet, or the fragment
        // is detached; the field then keeps its previous value.
        if (cameraView == null || frameCapture == null || getActivity() == null) {
            return;
        }
        // The instance is only built here; nothing shows until startCamera or a delayed start
        // calls start on it. Camera errors are logged and not rethrown.
        fotoapparat = FotoapparatFactory.INSTANCE.buildFotoapparat(requireContext(), cameraView, frameCapture,
                exception -> {
                    Log.e("FaceCameraSession", "Camera error", exception);
                    return Unit.INSTANCE;
                }).build();
    }

    public boolean shouldStartCamera() {
        return getCameraPermissionGranted();
    }

    public void startCamera() {
        // The CameraX path needs both a PreviewView and the tracking flag; if neither camera is
        // available, nothing starts.
        if (viewFinder != null && cameraSessionViewModel.isTrackingEnabled()) {
            bindCameraUseCases();
        } else if (fotoapparat != null) {
            fotoapparat.start();
        }
    }

    public void restartFotoapparat() {
        if (fotoapparat != null) {
            // The old instance is stopped before it is replaced. If the build returns early, the
            // stopped instance stays in the field, and the new one is not started here.
            fotoapparat.stop();
        }
        buildFotoapparat();
    }

    public void startFotoapparatWithDelay() {
        // The field is read when the 300 ms delay ends, not when it is posted, so a camera rebuilt
        // in the meantime is the one that starts.
        uiHandler.postDelayed(() -> {
            if (fotoapparat != null) {
                fotoapparat.start();
            }
        }, 300);
    }

    public void releaseCamera() {
        if (fotoapparat != null) {
            fotoapparat.stop();
        }
        // Unbinding is skipped once useFotoapparat has cleared the tracking flag.
        if (viewFinder != null && getContext() != null && cameraSessionViewModel.isTrackingEnabled()) {
            ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(requireContext());
            // The provider resolves asynchronously, and unbinding runs later on the main thread,
            // after releaseCamera has returned.
            providerFuture.addListener(() -> {
                try {
                    providerFuture.get().unbindAll();
                } catch (Exception ignored) {
                    // The camera was never bound.
                }
            }, ContextCompat.getMainExecutor(requireContext()));
        }
    }

    /** Shows the CameraX preview of the lens in use. */
    public void bindCameraUseCases() {
        if (viewFinder == null) {
            return;
        }
        ListenableFuture<ProcessCameraProvider> providerFuture;
        try {
            // If getInstance throws IllegalStateException, the screen falls back to Fotoapparat at
            // once.
            providerFuture = ProcessCameraProvider.getInstance(requireContext());
        } catch (IllegalStateException e) {
            useFotoapparat();
            return;
        }
        providerFuture.addListener(() -> {
            try {
                ProcessCameraProvider provider = providerFuture.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
                // Any earlier binding is removed first, so only this one preview stays bound.
                provider.unbindAll();
                // Bound to the view's lifecycle, so CameraX stops the preview when the view is
                // destroyed.
                provider.bindToLifecycle(getViewLifecycleOwner(),
                        new CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview);
            } catch (Exception e) {
                // Any failure to get the provider or bind falls back in the same way.
                useFotoapparat();
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /** No CameraX camera on this device: the Fotoapparat preview takes over. */
    private void useFotoapparat() {
        // Clearing the flag makes every later startCamera and releaseCamera call take the
        // Fotoapparat path.
        cameraSessionViewModel.setTrackingEnabled(false);
        if (viewFinder != null) {
            viewFinder.setVisibility(View.GONE);
        }
        if (cameraView != null) {
            cameraView.setVisibility(View.VISIBLE);
        }
        // It starts only if one was already built; otherwise the CameraView is shown with no
        // camera running.
        if (fotoapparat != null) {
            fotoapparat.start();
        }
    }

    /** Takes the next frame the camera delivers as the face photo. */
    public void retryCameraStart() {
        if (frameCapture == null) {
            return;
        }
        // The analyzer's callback thread does not touch views; each delivered picture is posted to
        // the UI handler. The orientation is passed both into the photo and as its rotation.
        frameCapture.setBitmapCallback((picture, orientation, settings) ->
                uiHandler.post(() -> deliverPhoto(new BitmapPhoto(picture, orientation), orientation)));
    }

    /** Hands the face photo on to cropping, and so on to the face photo result screen. */
    public void deliverPhoto(BitmapPhoto photo, int rotation) {
        // Nothing is posted while detached or before the session has a current document type.
        if (getActivity() == null || gallazaMainViewModel.getCurrentDocumentType() == null) {
            return;
        }
        // The CameraView is used whenever it is set, even while the CameraX preview is showing.
        // Without either view, the bitmap's own size is used, so a 1080x1920 bitmap gives a
        // 1080x1920 preview size.
        View preview = cameraView != null ? cameraView : viewFinder;
        CameraViewSize previewSize = preview == null ? new CameraViewSize(photo.getBitmap().getWidth(), photo.getBitmap().getHeight())
                : new CameraViewSize(preview.getWidth(), preview.getHeight());
        gallazaMainViewModel.postPhotoToCropping(new BitmapPhoto(photo.getBitmap(), rotation), previewSize,
                PhotoToCroppingType.FACE, false, 1.0, null);
        // Setting this flag to true makes the observer in observeImageViewVisibility show the
        // placeholder.
        gallazaMainViewModel.getPhotoTakenLiveData().setValue(true);
    }

    // endregion

    // region Liveness and masks

    /** Where the partner has zoom liveness, its check of the face starts once the session asks for it. */
    public void observeLivenessTrigger() {
        gallazaMainViewModel.getZoomLivenessLiveData().observe(getViewLifecycleOwner(), started -> {
            // A null or false value is ignored; each true value binds the controller again.
            if (Boolean.TRUE.equals(started) && gallazaMainViewModel.isZoomLivenessEnabled()) {
                observeLivenessResult();
            }
        });
    }

    /** Starts the liveness session on the main screen's controller, which reports back here. */
    public void observeLivenessResult() {
        if (getActivity() instanceof GallazaMainActivity) {
            LivenessController controller = ((GallazaMainActivity) getActivity()).getLivenessController();
            if (controller != null) {
                // The fragment is passed as the listener only when a subclass implements
                // ResultListener; otherwise the controller gets null.
                controller.bind(getViewLifecycleOwner(), this instanceof ResultListener ? (ResultListener) this : null);
            }
        }
    }

    /** The cropped-photo placeholder shows once a photo was taken. */
    public void observeImageViewVisibility() {
        gallazaMainViewModel.getPhotoTakenLiveData().observe(getViewLifecycleOwner(), taken -> {
            if (imageView != null) {
                imageView.setVisibility(Boolean.TRUE.equals(taken) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The camera stops while the app is in the background. The value that the observer gets as the
     * screen starts again is from before that start, and leaves the camera that the start built running.
     */
    public void observeSessionState() {
        gallazaMainViewModel.getAppInBackgroundLiveData().observe(getViewLifecycleOwner(), inBackground -> {
            // The camera is stopped only while the fragment is resumed.
            if (Boolean.TRUE.equals(inBackground) && fotoapparat != null && isResumed()) {
                fotoapparat.stop();
            }
        });
    }

    public void setPreviewMaskVisible(boolean visible) {
        // Both masks always share one visibility; a mask that was never set is skipped.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (livenessPreviewMask != null) {
            livenessPreviewMask.setVisibility(visibility);
        }
        if (instructionLivenessPreviewMask != null) {
            instructionLivenessPreviewMask.setVisibility(visibility);
        }
    }

    /** Keeps the face image in the preview's proportions: height = width x ratio. */
    public void setImageMargins(float ratio) {
        // A ratio of zero or less is ignored.
        if (imageView == null || ratio <= 0f) {
            return;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Before layout the width is 0, so nothing changes. For example, a width of 600 with ratio
        // 1.25 gives height 750; the cast drops any fraction.
        if (params != null && imageView.getWidth() > 0) {
            params.height = (int) (imageView.getWidth() * ratio);
            imageView.setLayoutParams(params);
        }
    }

    public void applyFrameRatio(float ratio) {
        // Does exactly what setImageMargins does with the same ratio.
        setImageMargins(ratio);
    }

    // endregion

    // region Views and state

    public void setInstructionsPanel(InstructionsPanel panel) {
        instructionView = panel;
    }

    /** The instructions panel also takes the screen's back button. */
    public void handleBackPress(InstructionsPanel panel) {
        // Only stores the panel, the same as setInstructionsPanel; no back handling is set up
        // here.
        setInstructionsPanel(panel);
    }

    public InstructionsPanel getInstructionView() {
        return instructionView;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setTitleTextView(TextView titleTextView) {
        this.titleTextView = titleTextView;
    }

    public TextView getBackTextViewDefault() {
        return backTextViewDefault;
    }

    public void setBackTextViewDefault(TextView backTextViewDefault) {
        this.backTextViewDefault = backTextViewDefault;
    }

    public ImageView getBackImageDefault() {
        return backImageDefault;
    }

    public void setBackImageDefault(ImageView backImageDefault) {
        this.backImageDefault = backImageDefault;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public CameraView getCameraView() {
        return cameraView;
    }

    public void setCameraView(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    public PreviewView getViewFinder() {
        return viewFinder;
    }

    public void setViewFinder(PreviewView viewFinder) {
        this.viewFinder = viewFinder;
    }

    public FrameAnalyzer getFrameCapture() {
        return frameCapture;
    }

    public void setFrameCapture(FrameAnalyzer frameCapture) {
        this.frameCapture = frameCapture;
    }

    public Fotoapparat getFotoapparat() {
        return fotoapparat;
    }

    public void setFotoapparat(Fotoapparat fotoapparat) {
        this.fotoapparat = fotoapparat;
    }

    public void setLivenessPreviewMask(View mask) {
        livenessPreviewMask = mask;
    }

    public void setInstructionLivenessPreviewMask(View mask) {
        instructionLivenessPreviewMask = mask;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    public void setLensFacing(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public boolean isCaptureEnabled() {
        return captureEnabled;
    }

    public void setCaptureEnabled(boolean captureEnabled) {
        this.captureEnabled = captureEnabled;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public Handler getDelayHandler() {
        return delayHandler;
    }

    public Handler getTimeoutHandler() {
        return timeoutHandler;
    }

    // endregion
}
