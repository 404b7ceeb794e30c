/*
 * Keeps raw photo bytes per step in the caller's map and keeps finished zip files in its own map.
 * Photos are added with writeBytes and read back with loadBytes, which returns the stored list
 * itself. When a zip is saved for a key, the photos for that key are cleared.
 */
package app.background.storage

import app.storage.files.FileStore
import java.io.File

class InMemoryBackgroundPhotoStore(
    private val documentsPhotoHolder: HashMap<String, MutableList<ByteArray>>
): FileStore {

    private val zipByKey = hashMapOf<String, File>()

    /**
     * A missing key gets an empty list stored first, so the result is never null.
     */
    override fun loadBytes(key: String): List<ByteArray> {
        if(documentsPhotoHolder[key] == null){
            documentsPhotoHolder[key] = mutableListOf()
        }
        return documentsPhotoHolder[key]!!
    }

    override fun saveFile(key: String, photos: File) {
        zipByKey[key] = photos
        // Once a zip exists for the key, the raw photos are no longer needed and are dropped.
        delete(key)
    }

    override fun writeBytes(photo: ByteArray, step: String) {
        if(documentsPhotoHolder[step] == null){
            documentsPhotoHolder[step] = mutableListOf()
        }

        // Once the list grows past 100 photos, only the latest 50 are kept
        if(documentsPhotoHolder[step]!!.size >= 101){
            // With 101 photos, subList(0, 51) is cleared, which leaves 50, and the add below makes
            // 51.
            documentsPhotoHolder[step]!!.subList(0, documentsPhotoHolder[step]!!.size - 50).clear()
        }

        documentsPhotoHolder[step]!!.add(photo)
    }

    override fun delete(step: String) {
        documentsPhotoHolder[step]?.clear()
    }

    override fun getFile(key: String): File? {
        return if (zipByKey.containsKey(key)) zipByKey[key] else null
    }

}
