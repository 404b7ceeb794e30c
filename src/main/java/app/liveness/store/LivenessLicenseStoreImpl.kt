/*
 * Keeps the license in memory for this instance only; getSession returns null until setSession is
 * first called.
 */
package app.liveness.store

import app.liveness.model.LivenessLicense

class LivenessLicenseStoreImpl : SessionHolder {

    private var license: LivenessLicense? = null

    override fun getSession() = license

    override fun setSession(livelinessLicense: LivenessLicense) {
        license = livelinessLicense
    }

}
