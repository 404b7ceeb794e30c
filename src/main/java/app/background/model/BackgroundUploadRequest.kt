/*
 * Request body for a zip upload, where Gson writes the exposed fields under the keys authToken,
 * step and videoZip.
 */
package app.background.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BackgroundUploadRequest(
    @Expose
    @SerializedName("authToken")
    private var authToken: String,
    @Expose
    @SerializedName("step")
    private var step: String,
    @Expose
    @SerializedName("videoZip")
    private var videoZip: String
)
