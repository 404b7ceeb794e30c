/*
 * Checks under Robolectric that publishing view data sets startSessionButtonActive on that same
 * model. With both terms boxes ticked and a country from the partner info, the flag turns true.
 * After the second box is cleared and the data published again, it turns false.
 */
package app.agreement.viewmodel

import android.app.Application
import app.agreement.model.BrareNoDataModel
import com.gallaza.gallazaSdk.countriesselection.ui.model.Country
import com.gallaza.gallazaSdk.countriesselection.ui.model.CountryEnum
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The agreement screen's start button follows both terms boxes and the chosen country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementViewModelTest {

    @Test
    fun untickingTheSecondTermsWithThePartnersCountryTurnsStartOff() {
        // Robolectric's application supplies the context that the Country constructor takes.
        val country = Country(RuntimeEnvironment.getApplication(), CountryEnum.LT, false)
        val viewData = BrareNoDataModel(checkBox1Enabled = true, checkBox2Enabled = true, selectedCountryFromPartnerInfo = country)
        val viewModel = AgreementViewModel()
        viewModel.publishViewData(viewData)
        assertTrue(viewData.startSessionButtonActive)

        // The same object is changed and published again, so the assertion shows that
        // publishViewData recomputes the flag on it in place.
        viewData.checkBox2Enabled = false
        viewModel.publishViewData(viewData)
        assertFalse(viewData.startSessionButtonActive)
    }
}
