/*
 * Key-addressed file storage. Each key maps to stored data that can be written as bytes or as a
 * File, read back as a list of byte arrays or as a File, and deleted.
 */
package app.storage.files;

import java.io.File;
import java.util.List;

public interface FileStore {
   List<byte[]> loadBytes(String key);

   void saveFile(String key, File file);

   void writeBytes(byte[] data, String key);

   void delete(String key);

   File getFile(String key);
}
