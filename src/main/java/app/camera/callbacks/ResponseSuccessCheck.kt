/*
 * Passes a Retrofit response through unchanged when its HTTP status is 2xx. For any other status
 * it throws HttpException, which turns the Rx stream into an error.
 */
package app.camera.callbacks

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

internal object ResponseSuccessCheck : Function<Response<ResponseBody>, Response<ResponseBody>> {
    override fun apply(it: Response<ResponseBody>): Response<ResponseBody> {
        val rawResponse = it.raw()
        if (!rawResponse.isSuccessful) {
            throw HttpException(it)
        }
        return it
    }
}
