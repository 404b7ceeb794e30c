/*
 * Contract for sending a keyed string value, and separately processing a key.
 */
package app.background.usecase;

import io.reactivex.disposables.CompositeDisposable;

public interface Uploader {
   void sendRequest(CompositeDisposable disposables, String key, String value);

   void process(String key);
}
