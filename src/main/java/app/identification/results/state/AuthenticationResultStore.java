/*
 * Store contract for an authentication result with get, set and clear operations, plus update and
 * get-latest operations whose behaviour compared with set and get is up to each implementation.
 */
package app.identification.results.state;

import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal;

public interface AuthenticationResultStore {
    AuthenticationResultResponseInternal getAuthenticationResult();

    void setAuthenticationResult(AuthenticationResultResponseInternal authenticationResultResponseInternal);

    void clearAuthenticationResult();

    void updateAuthenticationResult(AuthenticationResultResponseInternal authenticationResultResponseInternal);

    AuthenticationResultResponseInternal getLatestAuthenticationResult();

}
