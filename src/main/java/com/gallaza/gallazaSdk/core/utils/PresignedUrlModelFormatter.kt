package com.gallaza.gallazaSdk.core.utils

import com.gallaza.idenfysdk.core.networking.models.requestBodies.PresignedUrlModel
import okhttp3.MediaType
import okhttp3.RequestBody

/** The presigned URL's form fields as multipart parts, in order, for the file to be added last. */
class PresignedUrlModelFormatter {
    fun format(presignedUrlModel: PresignedUrlModel): MutableMap<String, RequestBody> {
        val parts = LinkedHashMap<String, RequestBody>()
        presignedUrlModel.fields?.forEach { (name, value) ->
            parts[name] = RequestBody.create(MediaType.parse("text/plain"), value)
        }
        return parts
    }
}
