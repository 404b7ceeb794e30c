/*
 * Shows a captured photo bitmap and exposes a PublishSubject emitting AnalysisResult values to
 * subscribers.
 */
package app.analysis.flow;

import android.graphics.Bitmap;

import app.analysis.result.AnalysisResult;

import io.reactivex.subjects.PublishSubject;

public interface PhotoCaptureView {

    void showPhoto(Bitmap photo);

    PublishSubject<AnalysisResult> getPhotoEvents();
}
