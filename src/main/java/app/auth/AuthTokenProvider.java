package app.auth;

import com.gallaza.idenfysdk.core.networking.models.requestBodies.AuthTokenRequest;

public interface AuthTokenProvider {

    /**
     * Supplies the body for the token-authenticated endpoints in GallazaApiService.
     */
    AuthTokenRequest getAuthTokenRequest();
}
