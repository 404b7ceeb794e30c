/*
 * Fetches the liveness license from the API each time reset is called and republishes it on a
 * BehaviorSubject that also serves as the session subject. The request runs on the IO scheduler
 * and delivers on main. Its subscription joins the library-lifecycle disposable, so clearing that
 * disposable cancels it.
 */
package app.facescan

import app.error.handle.GallazaErrorHandler
import app.liveness.model.LivenessLicense
import app.network.GallazaApiService
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class LivenessLicenseHolder(
        private val libraryLifecycleCompositeDisposable: CompositeDisposable,
        private val apiService: GallazaApiService,
        private val rxJavaUtils: SchedulerProvider,
        private val handleErrorUseCase: GallazaErrorHandler,
) : SessionState {

    /**
     * Replays the latest license to new subscribers and stays empty until the first successful
     * reset.
     */
    val licenseSubject: BehaviorSubject<LivenessLicense> = BehaviorSubject.create()

    override fun reset() {
        libraryLifecycleCompositeDisposable.add(
                apiService.getLivenessLicense()
                        .map(LivenessStateMapper.mapper)
                        .subscribeOn(rxJavaUtils.getIoScheduler())
                        .observeOn(rxJavaUtils.getMainScheduler())
                        .subscribe({
                            licenseSubject.onNext(it)
                        }, {
                            // A failure goes to the error handler and leaves any earlier license
                            // in the subject untouched.
                            handleErrorUseCase.onError(it)
                        })
        )
    }

    override fun getSessionSubject() = licenseSubject

}
