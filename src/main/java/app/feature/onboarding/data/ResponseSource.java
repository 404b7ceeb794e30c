/*
 * Contract that supplies a ResponseBody lazily as an RxJava Single, so nothing runs until it is
 * subscribed.
 */
package app.feature.onboarding.data;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface ResponseSource {
   Single<ResponseBody> fetchResponse();
}
