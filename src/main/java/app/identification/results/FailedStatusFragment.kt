/*
 * Shows the failed result of a manual review and lets the user move on. Once the base
 * onViewCreated has set the shared IdentificationViewModel, the Continue button logs a tagged
 * event and calls statusViewModel.processCallbacks, which is also what the inherited back press
 * does. onResume and onDestroy log lifecycle events with the session token through the same
 * repository holder.
 */
package app.identification.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallazaSdk.R

class FailedStatusFragment : BaseStatusFragment() {
    private lateinit var btnContinue: Button

    /**
     * An empty override, so the releaseResources calls from this class's and the base class's
     * onDestroyView do nothing.
     */
    override fun releaseResources() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the inflated view to container
        // itself.
        return inflater.inflate(
            R.layout.gallaza_fragment_manual_reviewing_status_failed_v2, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first because it assigns gallazaMainViewModel, which the click listener and
        // onResume read.
        super.onViewCreated(view, savedInstanceState)
        btnContinue = view.findViewById(R.id.gallaza_button_manual_reviewing_status_failed_continue)
        btnContinue.setOnClickListener {
            // The safe call drops the log when no repository holder exists, and the callbacks
            // still run.
            gallazaMainViewModel.getDocScanningRepositoryHolder()?.reportError(
                GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag,
                " - continue, ManualFailed", gallazaMainViewModel.gallazaSettings.token
            )
            // This is the same call the base back-press callback makes, so Continue and Back end
            // this screen the same way.
            statusViewModel.processCallbacks()
        }
    }

    /**
     * Runs after onViewCreated, so gallazaMainViewModel is already set here.
     */
    override fun onResume() {
        gallazaMainViewModel.getDocScanningRepositoryHolder()?.reportError(
            GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag,
            " - onResume, ManualFailed", gallazaMainViewModel.gallazaSettings.token
        )
        super.onResume()
    }

    override fun onDestroy() {
        // Logs before super.onDestroy, reading gallazaMainViewModel, which gets its value in
        // onViewCreated.
        gallazaMainViewModel.getDocScanningRepositoryHolder()?.reportError(
            GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag,
            " - onDestroy, ManualFailed", gallazaMainViewModel.gallazaSettings.token
        )
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
