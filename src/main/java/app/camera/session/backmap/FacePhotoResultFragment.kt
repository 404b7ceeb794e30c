/*
 * Shows the captured face photo and lets the user confirm it, retake it or go back. onCreateView
 * inflates the layout and binds the views. onViewCreated applies colors and fonts.
 * onActivityCreated then wires the click listeners, starts the observers and sets button
 * visibility. A success event on selectedCountryLiveData carries the image and its upload flag;
 * these are stored in the base fields and displayed. The next button hands those fields to
 * confirmPhoto. Retake resets view-model flags and drops the stored bitmap. Back leaves through
 * the host activity.
 */
package app.camera.session.backmap

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import app.ui.view.setOnSingleClick
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.camerasession.domain.model.event.CameraSessionEvent
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraSessionResult
import com.gallaza.idenfysdk.core.common.presentation.uiviewmodels.CurrentStepUIViewModel
import com.gallaza.idenfysdk.core.extensions.livedataextensions.observeOnce
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallazaSdk.R

class FacePhotoResultFragment : FacePhotoResultBaseFragment() {

    /**
     * Nullable, unlike the base view fields, so every use of it is guarded.
     */
    private var resultTextView: TextView? = null
    private var cachedViews: HashMap<*, *>? = null

    /**
     * Nothing changes when the bold face is null. Otherwise the bold face is applied to the back
     * text, the next button, the result text and the retake view when it is a Button.
     */
    private fun applyTypeface(regularFont: Typeface?, boldFont: Typeface?) {
        if (boldFont == null) {
            return
        }

        backTextView.typeface = boldFont
        nextButton.typeface = boldFont
        // retakeButton is typed as View, so a typeface can only be set after checking that it is a
        // Button.
        if (retakeButton is Button) {
            (retakeButton as Button).typeface = boldFont
        }
        resultTextView?.typeface = boldFont
    }

    /**
     * Skipped while detached, matching the activity check in applyColors.
     */
    private fun applySettingsFonts(settings: GallazaSettings) {
        if (activity == null) {
            return
        }

        applyTypeface(settings.customRegularFont, settings.customBoldTypeFace)
    }

    /**
     * Stores the image and its upload flag in the base fields before displaying it. This is what a
     * later next press will post.
     */
    private fun applyResultSize(result: CameraSessionResult.CameraSessionImageResultSize) {
        val imageResult: CameraSessionResult.CameraSessionImageResultSize = result

        resultBitmap = imageResult.documentImage
        isReady = imageResult.isImageUploaded

        showResultBitmap(resultBitmap)
    }

    /**
     * Logs the press, disables capture, then sets zoom liveness started when zoom liveness is
     * enabled, or camera restarted to false otherwise, and marks the next step available. For
     * example, if a non-recycled bitmap is held, the field becomes null, so a next press returns
     * early in confirmPhoto until another success event stores a new image.
     */
    private fun handleRetake(resultBitmap: Bitmap?) {
        sessionLogger?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "retakeButtonPressed - " + currentStep.name,
            mainViewModel.sdkSettings.token,
        )

        mainViewModel.setCaptureEnabled(false)

        if (mainViewModel.isZoomLivenessEnabled()) {
            mainViewModel.setZoomLivenessStarted(true)
        } else {
            mainViewModel.setCameraRestarted(false)
        }

        mainViewModel.setNextStepAvailable(true)

        if (resultBitmap != null && !resultBitmap.isRecycled) {
            this.resultBitmap = null
        }
    }

    /**
     * Called from onCreateView, so the lateinit views exist before onViewCreated and
     * onActivityCreated use them.
     */
    private fun bindViews(view: View) {
        backImageView = view.findViewById(R.id.backImage)
        backTextView = view.findViewById(R.id.back_text_view)
        resultTextView = view.findViewById(R.id.document_photo_result_text_view)
        resultImageView = view.findViewById(R.id.gallaza_iv_face_photo_result)

        retakeButton = view.findViewById(R.id.recreateButton)
        nextButton = view.findViewById(R.id.nextButton)
    }

    /**
     * Logs through the view model's docScanningRepositoryHolder directly rather than through
     * sessionLogger. It then delegates to the host, which must be a GallazaMainActivity.
     */
    private fun closeMainActivity() {
        mainViewModel.docScanningRepositoryHolder?.reportError(
            GallazaLoggingTypeEnum.CAMERASESSION.tag,
            "onBackPressedResult - " + currentStep.name,
            mainViewModel.sdkSettings.token,
        )
        (activity as GallazaMainActivity).onResultBackPressed()
    }

    private fun observeResultsTitle() {
        // Sets the title from the resultsInformationTitle string resource only when both the
        // emitted value and the text view are non-null.
        mainViewModel.currentStepUILiveData.observeOnce(
            viewLifecycleOwner,
            object : Observer<CurrentStepUIViewModel?> {
                override fun onChanged(currentStepUIViewModel: CurrentStepUIViewModel?) {
                    if (currentStepUIViewModel != null && resultTextView != null) {
                        resultTextView?.setText(
                            getResources().getString(currentStepUIViewModel.resultsInformationTitle),
                        )
                    }
                }
            },
        )
    }

    private fun observeResultSizes() {
        // Null and loading events are ignored. A success event's value is cast to
        // CameraSessionImageResultSize, which throws if it holds another result type. Any other
        // event state falls through with no effect.
        mainViewModel.selectedCountryLiveData.observe(getViewLifecycleOwner(), object : Observer<CameraSessionEvent<out CameraSessionResult>?> {
            override fun onChanged(cameraSessionEventEvent: CameraSessionEvent<out CameraSessionResult>?) {
                if (cameraSessionEventEvent == null) {
                    return
                }

                if (cameraSessionEventEvent is CameraSessionEvent.LoadingState) {
                    return
                }

                if (cameraSessionEventEvent is CameraSessionEvent.SuccessState) {
                    val result = cameraSessionEventEvent.value as CameraSessionResult.CameraSessionImageResultSize
                    applyResultSize(result)
                    return
                }
            }
        })
    }

    private fun observeViewModel() {
        // Uses INVISIBLE rather than GONE, so the image keeps its layout space while liveness has
        // not started.
        mainViewModel.zoomLivenessLiveData.observe(getViewLifecycleOwner(), object : Observer<Boolean> {
            override fun onChanged(isLivenessStarted: Boolean) {
                if (isLivenessStarted == null) {
                    return
                }

                if (isLivenessStarted) {
                    resultImageView.setVisibility(View.VISIBLE)
                } else {
                    resultImageView.setVisibility(View.INVISIBLE)
                }
            }
        })

        observeResultsTitle()
        observeResultSizes()
        // Needs retakeButton and nextButton bound, which bindViews has already done.
        observeButtonStates()
    }

    private fun setListeners() {
        backTextView.setOnClickListener { closeMainActivity() }

        backImageView.setOnClickListener { closeMainActivity() }

        // Passes the bitmap held at click time, not the one present when the listener was set.
        retakeButton.setOnSingleClick {
            LoggingHelper.logCameraSessionEvents("retakeButton pressed facePhotoResult")
            handleRetake(resultBitmap)
        }


        nextButton.setOnSingleClick {
            confirmPhoto(resultBitmap, isReadyState())
        }
    }


    /**
     * Only hides the buttons. Making them visible is left to the caller, which does so just
     * before.
     */
    private fun updateButtonVisibility() {
        if (mainViewModel.isFaceZoomEnabled()) {
            retakeButton.setVisibility(View.INVISIBLE)
            nextButton.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Returns when detached, since each color lookup needs the activity as context.
     */
    private fun applyColors() {
        if (activity == null) {
            return
        }

        // Colorize the back arrow icon
        if (Build.VERSION.SDK_INT >= 22 /* Build.VERSION_CODES.LOLLIPOP_MR1 */) {
            DrawableCompat.setTint(
                backImageView.getDrawable(),
                ContextCompat.getColor(activity!!, R.color.gallazaFaceResultsCameraBackArrowColor),
            )
        } else {
            // The drawable is mutated first so that the SRC_IN filter does not change other users
            // of the same drawable's shared state.
            val d: Drawable? = backImageView.getDrawable()
            if (d != null) {
                val drawable: Drawable? = d.mutate()
                if (drawable != null) {
                    drawable.setColorFilter(
                        ContextCompat.getColor(activity!!, R.color.gallazaFaceResultsCameraBackArrowColor),
                        PorterDuff.Mode.SRC_IN,
                    )
                }
            }
        }

        backTextView.setTextColor(ContextCompat.getColor(activity!!, R.color.gallazaFaceResultsBackTextViewColor))

        if (resultTextView != null) {
            resultTextView?.setTextColor(
                ContextCompat.getColor(activity!!, R.color.gallazaFaceResultsInformationTextViewColor),
            )
        }
    }

    /**
     * Replaces the base version without calling it. super.onDestroyView already dispatches here,
     * so this runs twice per view teardown.
     */
    override fun releaseResources() {
        cachedViews?.clear()
    }

    /**
     * Enables capture, shows camera loading and flags the face result as shown before swapping the
     * image. The image is set to null and then to the new bitmap.
     */
    fun showResultBitmap(resultBitmap: Bitmap?) {
        mainViewModel.setCaptureEnabled(true)
        mainViewModel.showCameraLoading()
        mainViewModel.setFaceResultShown(true)

        resultImageView.setImageBitmap(null)
        resultImageView.setImageBitmap(resultBitmap)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setListeners()
        // The next step is marked available before the observers start, so any button state they
        // deliver applies afterwards.
        mainViewModel.setNextStepAvailable(true)
        observeViewModel()
        // Both buttons are made visible first, and updateButtonVisibility then hides them when
        // face zoom is enabled.
        retakeButton.setVisibility(View.VISIBLE)
        nextButton.setVisibility(View.VISIBLE)
        updateButtonVisibility()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view: View = inflater.inflate(R.layout.gallaza_face_photo_result_fragment, container, false)
        bindViews(view)

        return view
    }


    override fun onDestroy() {
        super.onDestroy()
        LoggingHelper.logLifecycleInfo("onDestroyFacePhotoResult")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        releaseResources()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after bindViews, so the back views and result text are in place. Fonts come from
        // the SDK settings held by the view model.
        applyColors()
        applySettingsFonts(mainViewModel.sdkSettings)
    }
}
