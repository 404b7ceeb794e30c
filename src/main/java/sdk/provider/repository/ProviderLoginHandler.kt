package sdk.provider.repository

import app.sdk.config2.ProviderCredentials

/** Logs the user in to the chosen utility provider; success runs once the server accepts it. */
interface ProviderLoginHandler {
    fun checkProvider(providerCredentials: ProviderCredentials, showLoading: Boolean, success: () -> Unit)
}
