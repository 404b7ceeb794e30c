/*
 * Checks IdentificationResultMapper, which turns a finished identification's internal result into
 * the GallazaIdentificationResult the host app receives. The first test writes the mapped result
 * into an Intent's extras, sends them through a Parcel and reads the result back by its key. The
 * second runs each internal manual status through the mapper and checks the names and the
 * automatic status.
 */
package app.identification.mapping;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController;
import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus;
import com.gallaza.gallazaSdk.api.response.GallazaIdentificationResult;
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult;
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalManualIdentificationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The result a finished identification hands back to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentificationResultMapperTest {

    @Test
    public void theAppReadsTheMappedStatusesFromTheResultIntent() {
        // FAILED and WAITING are distinct values, so the two statuses can be told apart after the
        // round trip.
        GallazaIdentificationResult result = IdentificationResultMapper.INSTANCE.toIdentificationResult(
                new InternalIdentificationResult(AutoIdentificationStatus.FAILED, InternalManualIdentificationStatus.WAITING));
        Intent intent = new Intent();
        intent.putExtra(GallazaController.GALLAZA_IDENTIFICATION_RESULT, result);

        // The extras cross to the app's process as a parcel.
        Parcel parcel = Parcel.obtain();
        // Writing the bundle out and building a new one from the parcel runs the result through
        // its Parcelable code; reading the same Intent directly could return the object without
        // serialising it.
        intent.getExtras().writeToParcel(parcel, 0);
        // Resets the read position to the start; otherwise reading would begin at the end of what
        // was written.
        parcel.setDataPosition(0);
        Intent received = new Intent().putExtras(Bundle.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        // Uses the literal key an app would use, so the test also fails if the controller's
        // constant holds a different string.
        GallazaIdentificationResult read = received.getParcelableExtra("GALLAZA_IDENTIFICATION_RESULT");
        assertEquals(AutoIdentificationStatus.FAILED, read.getAutoIdentificationStatus());
        // The manual status is compared by name because the public and internal status types
        // differ.
        assertEquals("WAITING", read.getManualIdentificationStatus().name());
    }

    @Test
    public void eachManualStatusKeepsItsNameAndTheAutoStatusPassesThrough() {
        // Iterating values() makes each internal status, including any added later, come out under
        // the same name.
        for (InternalManualIdentificationStatus manual : InternalManualIdentificationStatus.values()) {
            GallazaIdentificationResult result = IdentificationResultMapper.INSTANCE.toIdentificationResult(
                    new InternalIdentificationResult(AutoIdentificationStatus.APPROVED, manual));
            assertEquals(manual.name(), result.getManualIdentificationStatus().name());
            assertEquals(AutoIdentificationStatus.APPROVED, result.getAutoIdentificationStatus());
        }
    }
}
