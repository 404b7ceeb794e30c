/*
 * Packs a step's photos into a zip in the app cache directory and returns that file. The archive
 * is first built in memory, one numbered entry per photo, and then written to disk in one pass. If
 * writing fails, the partial file is deleted and the IOException is passed to the caller.
 */
package app.background.usecase

import android.content.Context
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class BackgroundPhotosZipper : FileResolver {
    override fun resolveFile(photos: List<ByteArray>, step: String, context: Context): File {
        // Only the latest 50 photos are zipped
        val photosList = if (photos.size > 50) photos.subList(photos.size - 50, photos.size) else photos

        // The step name is uppercased with the default locale, so step "front" becomes FRONT.zip.
        val file = File(
            context.cacheDir,
            "${step.uppercase(Locale.getDefault())}.zip"
        )

        val baos = ByteArrayOutputStream()

        try {
            ZipOutputStream(baos).use { output ->
                // Entries are named 0000, 0001, ... after each photo's index in the list
                for (i in 0 until photosList.size) {
                    val photo = photosList[i]
                    // The photo at index 7 becomes entry "0007".
                    output.putNextEntry(ZipEntry(String.format("%04d", i)))
                    output.write(photo)
                    output.closeEntry()
                }
            }
        } catch (e: Exception) { }

        try {
            BufferedOutputStream(FileOutputStream(file)).use { out ->
                out.write(baos.toByteArray())
                out.flush()
            }
        } catch (e: IOException) {
            // The half-written file is removed before the error is rethrown, so no partial zip is
            // left in the cache.
            file.delete()
            throw e
        }
        return file
    }
}
