package app.error.parse

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Utility that extracts error identifiers from thrown exceptions.
 * <br>
 * Attempts to parse [HttpException] payloads using the library's backend error schema and falls back to
 * the server error identifier if the response cannot be parsed.
 */
class ErrorMessageParser {

    /**
     * Returns the error identifier found in the provided throwable or the generic
     * server error identifier when parsing fails.
     */
    fun getErrorIdentifier(error: Throwable): String {
        // Any exception while reading the code or body ends in the generic server identifier, so
        // callers get a value instead of an exception.
        try {
            if (error is HttpException) {
                val code = error.code()
                return parseErrorBody(code, error.response()?.errorBody())
            }
        } catch (ignored: Exception) {
        }
        return ErrorsHelper.GALLAZA_SERVER_ERROR_IDENTIFIER
    }

    /**
     * Parses the error response body for a recognised identifier.
     *
     * @param code HTTP response code returned by the backend.
     * @param errorResponse Response body containing potential error metadata.
     * @return parsed identifier or the server error identifier as a fallback.
     */
    private fun parseErrorBody(code: Int, errorResponse: ResponseBody?): String {
        // Only 3xx and 4xx bodies are parsed. Other codes always yield the server error
        // identifier.
        if (code in 300..499) {
            val parser = JsonParser()
            try {
                // string() consumes the body, so it can be read only once. A null body throws here
                // and ends in the catch.
                val errorBodyJsonObject = parser.parse(errorResponse!!.string())
                val body = GsonBuilder().setLenient().create().fromJson(
                        errorBodyJsonObject,
                        GallazaErrorResponse::class.java
                )
                // A parsed body with no identifier also maps to the server error identifier.
                return body.identifier ?: ErrorsHelper.GALLAZA_SERVER_ERROR_IDENTIFIER

            } catch (e: Exception) {
                return ErrorsHelper.GALLAZA_SERVER_ERROR_IDENTIFIER
            }
        }
        return ErrorsHelper.GALLAZA_SERVER_ERROR_IDENTIFIER
    }
}
