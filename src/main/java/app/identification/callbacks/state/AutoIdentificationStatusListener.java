/*
 * Callback that is handed an auto identification status value from the SDK API.
 */
package app.identification.callbacks.state;

import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus;

public interface AutoIdentificationStatusListener {

    void onAutoIdentificationStatus(AutoIdentificationStatus autoIdentificationStatus);
}
