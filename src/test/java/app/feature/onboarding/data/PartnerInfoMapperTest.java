/*
 * Checks how PartnerInfoMapper turns a partner/info JSON, parsed by Gson into a PartnerInfoDTO,
 * into the PartnerInfo the flow reads. One case sets each flag the test reads and checks that it
 * comes through, some under other names. The other case maps an empty object and checks the value
 * each field falls back to.
 */
package app.feature.onboarding.data;

import com.gallaza.idenfysdk.core.networking.models.responseBodies.IssuingCountryInPartnerInfo;
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo;
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfoDTO;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The partner/info answer as the flow reads it. */
public class PartnerInfoMapperTest {

    private static PartnerInfo map(String json) {
        return PartnerInfoMapper.INSTANCE.toPartnerInfo(new Gson().fromJson(json, PartnerInfoDTO.class));
    }

    @Test
    public void aPartnerWithAFixedCountryAndProviderCheck() {
        PartnerInfo info = map("{\"country\":\"LT\",\"countriesBlacklist\":[\"RU\"],\"checkUrjanet\":true,"
                + "\"nfcRequired\":true,\"skipCountrySelection\":true,\"recordIdentification\":true,"
                + "\"showDocumentSelection\":false,\"personalisation\":{\"shadow\":true,\"rounded_corners\":false}}");

        // A given country becomes IssuingCountryProvided holding its code.
        assertEquals(new IssuingCountryInPartnerInfo.IssuingCountryProvided("LT"), info.getCountry());
        // countriesBlacklist in the JSON is read through getCountriesBlackList.
        assertEquals(Collections.singletonList("RU"), info.getCountriesBlackList());
        // checkUrjanet is read back as providerSelectionRequired.
        assertTrue(info.getProviderSelectionRequired());
        assertTrue(info.getNfcRequired());
        assertTrue(info.getSkipCountrySelection());
        assertTrue(info.getRecordIdentification());
        // An explicit false is kept; when the field is absent it defaults to true, as the second
        // test shows.
        assertFalse(info.isShowDocumentSelection());
        assertTrue(info.getPersonalisation().getShadow());
        assertFalse(info.getPersonalisation().getRounded_corners());
    }

    @Test
    public void missingFieldsTakeTheDefaults() {
        PartnerInfo info = map("{}");

        // With no country, the mapper gives the IssuingCountryNotProvided object, not null.
        assertEquals(IssuingCountryInPartnerInfo.IssuingCountryNotProvided.INSTANCE, info.getCountry());
        // A missing blacklist becomes an empty list.
        assertEquals(Collections.emptyList(), info.getCountriesBlackList());
        assertFalse(info.getResidencePermitAndIdCard());
        assertFalse(info.getProviderSelectionRequired());
        assertFalse(info.getShowWelcomePage());
        assertTrue(info.isShowDocumentSelection());
        // Personalisation still exists when absent: shadow defaults to off and rounded corners to
        // on.
        assertFalse(info.getPersonalisation().getShadow());
        assertTrue(info.getPersonalisation().getRounded_corners());
    }
}
