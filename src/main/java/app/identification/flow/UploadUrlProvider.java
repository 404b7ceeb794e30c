/*
 * Provides the upload URL as an RxJava Single, which emits one value or fails.
 */
package app.identification.flow;

import com.gallaza.idenfysdk.core.networking.models.responseBodies.URLResponse;

import io.reactivex.Single;

public interface UploadUrlProvider {
       Single<URLResponse> getUploadUrl();

}
