/*
 * Extends the face-scan processor with PublishSubjects for success, retry and LivenessSession
 * results, which subscribers only receive if they subscribe before each emission.
 */
package app.facescan;

import com.jalvolia.sdk.JalvoLiaFaceScanProcessor;

import liveness.result.LivenessSession;
import io.reactivex.subjects.PublishSubject;

public interface FaceScanCallbacks extends JalvoLiaFaceScanProcessor {
    PublishSubject<Boolean> getSuccessSubject();

    PublishSubject<Boolean> getRetrySubject();

    PublishSubject<LivenessSession> getResultSubject();
}
