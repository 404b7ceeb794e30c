/*
 * Checks how the mapper turns the service's per-step flags into steps to capture again. The JSON
 * is parsed with Gson into RetakeSteps and passed to collectRetakeSteps.
 */
package app.verification.mapping;

import static org.junit.Assert.assertEquals;

import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.RetakeSteps;
import com.gallaza.idenfysdk.core.models.documentTypeData.Step;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The steps to take again, as the service's result flags them. */
public class RetakeStepMapperTest {

    private static Object retake(String json) {
        return new RetakeStepMapper().collectRetakeSteps(new Gson().fromJson(json, RetakeSteps.class));
    }

    @Test
    public void onlyTheStepsFlaggedFalseAreTakenAgainInFlowOrder() {
        // The JSON lists face first, yet the expected order is URJANET, FRONT, FACE, so the order
        // comes from the mapper and not from the input. back is true and is left out.
        assertEquals(Arrays.asList(Step.URJANET, Step.FRONT, Step.FACE),
                retake("{\"face\":false,\"back\":true,\"front\":false,\"urjanet\":false}"));
        assertEquals(Collections.emptyList(), retake("{\"front\":true}"));
    }
}
