/*
 * Retrofit declaration of the backend HTTP endpoints used during identification: session setup,
 * document and country selection, uploads through presigned URLs, NFC reading, results and the
 * liveness license. Each call returns an RxJava Single that emits one parsed body or an error,
 * except initNfc, which returns an Observable. Many token-scoped POSTs send an AuthTokenRequest
 * body, while the document reads pass the token as an authToken query parameter. Paths that start
 * with a slash resolve from the host root and drop any path in the base URL, while paths without
 * one are appended to the base URL's path.
 */
package app.network;

import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal;
import com.gallaza.gallazaSdk.core.domain.models.SdkVersionsRequest;
import com.gallaza.gallazaSdk.identificationresults.domain.models.ResultsWaitingSettings;
import com.gallaza.gallazaSdk.nfcreading.models.NfcDataRequest;
import com.gallaza.gallazaSdk.nfcreading.models.NfcKeyValuesResponse;
import com.gallaza.gallazaSdk.nfcreading.models.NfcStatusRequest;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentDataAfterAnalyzationDTO;
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeDTO;
import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest;
import com.gallaza.idenfysdk.core.networking.models.requestBodies.CountrySetRequest;
import com.gallaza.idenfysdk.core.networking.models.requestBodies.DocumentTypeRequest;
import com.gallaza.idenfysdk.core.networking.models.requestBodies.PdfUploadModel;
import com.gallaza.idenfysdk.core.networking.models.requestBodies.PresignedUrlModel;
import com.gallaza.idenfysdk.core.networking.models.requestBodies.S3RequestData;
import com.gallaza.idenfysdk.core.networking.models.requestBodies.SetDeviceTypeForAPI;
import com.gallaza.idenfysdk.core.networking.models.requestBodies.StreamPost;
import com.gallaza.idenfysdk.core.networking.models.responseBodies.CountryCode;
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfoDTO;
import com.gallaza.idenfysdk.core.networking.models.responseBodies.URLResponse;

import app.background.model.BackgroundUploadRequest;
import app.liveness.dto.LivenessLicenseDto;
import app.sdk.config2.ProviderCredentials;
import app.sdk.config2.ProviderList;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GallazaApiService {

    @Headers("Content-Type: application/json")
    @POST("/identification/cancel")
    Single<ResponseBody> cancelIdentification(@Body AuthTokenRequest body);

    @Headers("Content-Type: application/json")
    @POST("/storage/store/videozip-v2")
    Single<ResponseBody> uploadVideoZip(@Body BackgroundUploadRequest body);

    @Headers("Content-Type: application/json")
    @POST("/identification/login-urjanet")
    Single<ResponseBody> loginUrjanet(@Body ProviderCredentials body);

    @Headers("Content-Type: application/json")
    @POST("identification/set-sdk-versions")
    Single<ResponseBody> setSdkVersions(@Body SdkVersionsRequest body);

    /**
     * The NFC process and failure calls send their own request types, not AuthTokenRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("/nfc/process")
    Single<ResponseBody> processNfc(@Body NfcDataRequest body);

    @Headers("Content-Type: application/json")
    @POST("/nfc/failed")
    Single<ResponseBody> failNfc(@Body NfcStatusRequest body);

    @Headers("Content-Type: application/json")
    @POST("identification/get/result")
    Single<AuthenticationResultResponseInternal> getAuthenticationResult(@Body AuthTokenRequest body);

    @Headers("Content-Type: application/json")
    @POST("identification/set/country")
    Single<ResponseBody> setCountry(@Body CountrySetRequest body);

    @Headers("Content-Type: application/json")
    @POST("document/set")
    Single<ResponseBody> setDocumentType(@Body DocumentTypeRequest body);

    @Headers("Content-Type: application/json")
    @POST("/storage/store/pdf-v2")
    Single<ResponseBody> uploadPdf(@Body PdfUploadModel body);

    /**
     * Returns a PresignedUrlModel for the given S3RequestData; getUploadPresignedUrl is the
     * upload-v2 counterpart with the same body and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("storage/url/stream-v2")
    Single<PresignedUrlModel> getStreamPresignedUrl(@Body S3RequestData body);

    /**
     * The response is parsed into SetDeviceTypeForAPI, the same type as the request body.
     */
    @Headers("Content-Type: application/json")
    @POST("identification/set/platform")
    Single<SetDeviceTypeForAPI> setPlatform(@Body SetDeviceTypeForAPI body);

    @Headers("Content-Type: application/json")
    @POST("identification/start-process")
    Single<ResultsWaitingSettings> startIdentificationProcess(@Body AuthTokenRequest body);

    @Headers("Content-Type: application/json")
    @POST("storage/store/upload-v2")
    Single<ResponseBody> uploadStream(@Body StreamPost body);

    /**
     * The token travels as a query parameter, e.g. document/list-v2?authToken=abc; Retrofit
     * URL-encodes the value and omits the parameter when it is null.
     */
    @GET("document/list-v2")
    Single<List<DocumentTypeDTO>> getDocumentList(@Query("authToken") String authToken);

    @Headers("Connection: close")
    @Multipart
    @POST
    Single<Response<ResponseBody>> uploadMultipart(@PartMap Map<String, RequestBody> parts, @Url String url);

    /**
     * Takes no parameters, so it needs no auth token.
     */
    @GET("other/geoip-country")
    Single<CountryCode> getGeoIpCountry();

    @Headers("Content-Type: application/json")
    @POST("storage/url/upload-v2")
    Single<PresignedUrlModel> getUploadPresignedUrl(@Body S3RequestData body);

    @Headers("Content-Type: application/json")
    @POST("storage/store/stream-v2")
    Single<ResponseBody> storeStream(@Body StreamPost body);

    @GET("document/get")
    Single<DocumentDataAfterAnalyzationDTO> getDocument(@Query("authToken") String authToken);

    /**
     * Unlike the other calls this returns an Observable; for one HTTP response Retrofit emits a
     * single item and then completes.
     */
    @Headers("Content-Type: application/json")
    @POST("/nfc/init")
    Observable<NfcKeyValuesResponse> initNfc(@Body AuthTokenRequest body);

    @Headers("Content-Type: application/json")
    @POST("partner/info")
    Single<PartnerInfoDTO> getPartnerInfo(@Body AuthTokenRequest body);

    @Headers("Content-Type: application/json")
    @POST("token/start-session")
    Single<ResponseBody> startTokenSession(@Body AuthTokenRequest body);

    @Headers("Content-Type: application/json")
    @POST("identification/get/redirect-url")
    Single<URLResponse> getRedirectUrl(@Body AuthTokenRequest body);

    @Headers("Content-Type: application/json")
    @POST("/identification/get-providers")
    Single<ProviderList> getProviders(@Body AuthTokenRequest body);

    /**
     * Takes no parameters and returns the license as a DTO.
     */
    @GET("liveliness/license/mobile")
    Single<LivenessLicenseDto> getLivenessLicense();

}
