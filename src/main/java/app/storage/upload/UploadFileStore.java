/*
 * Key-addressed storage with the same load, save, write and delete calls as FileStore, minus
 * getFile. It adds an upload call that takes a path, a Context and the caller's
 * CompositeDisposable.
 */
package app.storage.upload;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

public interface UploadFileStore {
   List<byte[]> loadBytes(String key);

   void upload(CompositeDisposable disposables, String key, String path, Context context);

   void saveFile(String key, File file);

   void writeBytes(byte[] data, String key);

   void delete(String key);
}
