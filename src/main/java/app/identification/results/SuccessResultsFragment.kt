/*
 * Shows the success results screen. It inflates a layout and fills its title and description text
 * views with fixed string resources. It also sends lifecycle messages through a logger held by the
 * activity-scoped IdentificationViewModel. The view model and the logger are both fetched in
 * onCreate, so onResume and onDestroy can report them together with the settings token.
 */
package app.identification.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.callback.SentryErrorLogger
import app.cropping.mapping.IdentificationViewModel
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallazaSdk.R
import navigation.back.BackPressFragment

class SuccessResultsFragment : BackPressFragment() {

    private lateinit var tvInformationTitleV2 : TextView
    private lateinit var tvInformationDescriptionV2 : TextView

    private lateinit var gallazaMainViewModel : IdentificationViewModel

    /**
     * Null when the view model holds no logger; every report uses a safe call, so it is then
     * skipped.
     */
    private var tracker: SentryErrorLogger? = null

    override fun releaseResources() {
        // No resources to be unlinked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed to the activity, so this fragment gets the same IdentificationViewModel instance
        // as other fragments of that activity.
        gallazaMainViewModel = ViewModelProvider(activity!!)[IdentificationViewModel::class.java]
        tracker = gallazaMainViewModel.docScanningRepositoryHolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gallaza_fragment_identification_results_success_v2, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends a fixed message with the IDENTIFICATIONRESULTS tag and the current settings token;
        // gallazaMainViewModel is already set because onCreate runs first.
        tracker?.reportError(GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag, "onDestroy - identificationSuccessResults", gallazaMainViewModel.gallazaSettings.token)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        tracker?.reportError(GallazaLoggingTypeEnum.IDENTIFICATIONRESULTS.tag, "onResume - identificationSuccessResults", gallazaMainViewModel.gallazaSettings.token)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvInformationTitleV2 = view.findViewById(R.id.gallaza_textview_common_information_title)
        tvInformationDescriptionV2 = view.findViewById(R.id.gallaza_textview_common_information_description)

        // The text views exist only after inflation, so this screen's strings are applied here
        // rather than in onCreateView.
        tvInformationTitleV2.text = getString(R.string.gallaza_identification_results_success_fragment_title_v2)
        tvInformationDescriptionV2.text = getString(R.string.gallaza_identification_results_success_fragment_description_v2)
    }
}
