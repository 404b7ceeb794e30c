/*
 * Checks StartSessionHandler against fakes built with java.lang.reflect.Proxy: an API that fails
 * every call while offline is set, and a flow view that records calls. Work on the IO and main
 * schedulers runs inline on trampolines. The computation scheduler is replaced by a TestScheduler,
 * so delays on it pass only when the test advances the clock. The first start fails through its
 * retries and leaves an error in the ErrorStore. After the API goes online, a second start makes
 * its requests in order and opens the camera.
 */
package app.identification.session;

import static org.junit.Assert.assertEquals;

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings;
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider;
import com.gallaza.gallazaSdk.innersdkinitialization.GallazaInitializationMethod;
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper;
import com.gallaza.idenfysdk.core.internal.settings.GallazaInternalSettings;
import com.gallaza.idenfysdk.core.networking.models.responseBodies.PartnerInfo;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.error.handle.GallazaErrorHandler;
import app.error.store.ErrorStore;
import app.feature.onboarding.data.UserDetailsStoreImpl;
import app.flow.view.DocumentFlowView;
import app.identification.details.IdentificationUserDetailsService;
import app.identification.flow.AutoResultHandler;
import app.identification.store.ManualIdentificationResultsHolder;
import app.network.GallazaApiService;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.ResponseBody;

/** The token session starts before the camera opens; a start that failed offline is tried again by the next one. */
public class StartSessionHandlerTest {

    @After
    public void resetSchedulers() {
        // Removes the computation scheduler hook so the TestScheduler does not reach other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void aStartThatFailedIsTriedAgainBeforeTheCameraOpens() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // A one-element array lets the lambdas see the flag flipped later in the test.
        boolean[] offline = {true};
        List<String> calls = new ArrayList<>();
        // Each subscription is one request, as with Retrofit.
        GallazaApiService api = fake(GallazaApiService.class, (proxy, method, args) -> Single.defer(() -> {
            calls.add(method.getName());
            if (offline[0]) return Single.error(new IOException("offline"));
            return Single.just(method.getName().equals("setPlatform") ? args[0] : ResponseBody.create(null, ""));
        }));
        // The flow view records each method name and returns null.
        DocumentFlowView flow = fake(DocumentFlowView.class, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        });
        GallazaSettings settings = new GallazaSettings.GallazaBuilder().withAuthToken("token-1").build();
        settings.setGallazaInitializationMethod(GallazaInitializationMethod.REGULAR);
        UserDetailsStoreImpl store = new UserDetailsStoreImpl();
        store.applySettings(settings, new GallazaInternalSettings());
        // Trampoline runs subscribed work on the calling thread, so the second start's calls are
        // done when startSession returns.
        SchedulerProvider now = new SchedulerProvider() {
            @Override public Scheduler getIoScheduler() { return Schedulers.trampoline(); }
            @Override public Scheduler getMainScheduler() { return Schedulers.trampoline(); }
        };
        // The ErrorStore is the one collaborator whose state the test reads back.
        ErrorStore errors = new ErrorStore();
        GallazaErrorHandler errorHandler = new GallazaErrorHandler(settings, new CompositeDisposable(), errors, Single::never, now,
                new AutoResultHandler(status -> { }), new IdentificationStatusHandler(fake(ManualIdentificationResultsHolder.class, (proxy, method, args) -> null)));
        StartSessionHandler handler = new StartSessionHandler(api, new IdentificationUserDetailsService(new PartnerInfo(), settings, store),
                errorHandler, flow, () -> { calls.add("setSdkVersions"); return Single.just(ResponseBody.create(null, "")); }, now);

        handler.startSession("token-1", new CompositeDisposable());
        // Advancing the test clock by a minute lets the delayed retries run.
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        // The first call and its five retries all failed.
        assertEquals(6, calls.size());
        // The offline failure is recorded as MALFORMED_JSON_IDENTIFIER in the error store.
        assertEquals(ErrorsHelper.MALFORMED_JSON_IDENTIFIER, errors.getState().getValue());

        offline[0] = false;
        // Clearing the log leaves only the second start's calls to compare.
        calls.clear();
        handler.startSession("token-1", new CompositeDisposable());
        // Expected order: token session, platform, SDK versions, then showCamera on the flow view.
        assertEquals(List.of("startTokenSession", "setPlatform", "setSdkVersions", "showCamera"), calls);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, InvocationHandler answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, answer);
    }
}
