/*
 * Checks the two navigators that choose the next screen from an IdentificationUserDetailsService
 * built by session(). Each case sets the design-v2 flow, marks the issuing country as skipped or
 * not, and maps a partner/info JSON through PartnerInfoMapper. It then compares
 * resolveNavigation's enum with the expected target. In the cases shown, country selection comes
 * back when the country is not skipped or the partner names no country; otherwise the partner's
 * flags pick the target.
 */
package app.country;

import static org.junit.Assert.assertEquals;

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings;
import com.gallaza.gallazaSdk.api.models.IssuingCountrySkippedEnum;
import com.gallaza.gallazaSdk.navigation.models.CountrySkippingNavigationEnum;
import com.gallaza.gallazaSdk.navigation.models.NavigationFromDocumentSelectionEnum;
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfoDTO;
import com.google.gson.Gson;

import org.junit.Test;

import app.feature.onboarding.data.PartnerInfoMapper;
import app.feature.onboarding.data.UserDetailsStoreImpl;
import app.identification.details.IdentificationUserDetailsService;

/** Where the flow goes when the issuing country is skipped, and back from document selection. */
public class NavigationRulesTest {

    /**
     * The JSON goes through Gson and PartnerInfoMapper just as a partner/info answer would, so
     * fields it leaves out take the mapper's defaults.
     */
    private static IdentificationUserDetailsService session(boolean countrySkipped, String partnerJson) {
        GallazaSettings settings = new GallazaSettings.GallazaBuilder().withAuthToken("t").build();
        settings.setDesignV2FlowEnabled(true);
        settings.setIssuingCountrySkippedEnum(countrySkipped
                ? IssuingCountrySkippedEnum.IssuingCountrySkipped : IssuingCountrySkippedEnum.IssuingCountryNotSkipped);
        return new IdentificationUserDetailsService(
                PartnerInfoMapper.INSTANCE.toPartnerInfo(new Gson().fromJson(partnerJson, PartnerInfoDTO.class)),
                settings, new UserDetailsStoreImpl());
    }

    @Test
    public void countrySkipping() {
        // The country is not skipped, so the flow goes to country selection even though the
        // partner names a country.
        assertEquals(CountrySkippingNavigationEnum.NavigateToCountrySelection,
                new CountrySkippingNavigator(session(false, "{\"country\":\"LT\"}")).resolveNavigation());
        // The country is skipped, but the empty JSON gives no country, so the flow still goes to
        // country selection.
        assertEquals(CountrySkippingNavigationEnum.NavigateToCountrySelection,
                new CountrySkippingNavigator(session(true, "{}")).resolveNavigation());
        // With a skipped, known country, showDocumentSelection chooses between document selection
        // and going straight to the camera.
        assertEquals(CountrySkippingNavigationEnum.NavigateToDocumentSelection,
                new CountrySkippingNavigator(session(true, "{\"country\":\"LT\",\"showDocumentSelection\":true}")).resolveNavigation());
        assertEquals(CountrySkippingNavigationEnum.NavigateToCameraForAnalyzation,
                new CountrySkippingNavigator(session(true, "{\"country\":\"LT\",\"showDocumentSelection\":false}")).resolveNavigation());
    }

    @Test
    public void backFromDocumentSelection() {
        assertEquals(NavigationFromDocumentSelectionEnum.NavigateToCountrySelection,
                new DocumentSelectionNavigator(session(false, "{\"country\":\"LT\"}")).resolveNavigation());
        // Going back without a partner country returns to country selection, as in the forward
        // case.
        assertEquals(NavigationFromDocumentSelectionEnum.NavigateToCountrySelection,
                new DocumentSelectionNavigator(session(true, "{}")).resolveNavigation());
        // With checkUrjanet true, going back leads to provider selection; PartnerInfoMapperTest
        // shows this flag is read as providerSelectionRequired.
        assertEquals(NavigationFromDocumentSelectionEnum.NavigateToProviderSelection,
                new DocumentSelectionNavigator(session(true, "{\"country\":\"LT\",\"checkUrjanet\":true}")).resolveNavigation());
        // With a country and no provider check, going back from document selection closes the SDK.
        assertEquals(NavigationFromDocumentSelectionEnum.CloseSDK,
                new DocumentSelectionNavigator(session(true, "{\"country\":\"LT\"}")).resolveNavigation());
    }
}
