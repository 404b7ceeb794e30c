/*
 * Writes bitmaps to PNG files in an app-private directory, scales them so the longer side fits a
 * limit, and encodes them as Base64 JPEG text. The methods share no state, and only saveToFile
 * uses the directory.
 */
package app.feature.onboarding.data

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class BitmapStoreImpl(private val applicationContext: Context) : BitmapConverter {

    /**
     * Context.getDir creates the private directory if it is missing and returns it on each call.
     */
    fun getGallazaDir(): File {
        return applicationContext.getDir(DIR_GALLAZA, Context.MODE_PRIVATE)
    }

    override fun saveToFile(type: Bitmap): File? {
        // The file is named after the bitmap's hashCode, so an older file with that name is
        // deleted and rewritten.
        val file = File(getGallazaDir(), "${type.hashCode()}")

        try {
            if (file.exists()) {
                file.delete()
            }

            file.createNewFile()

            val bos = ByteArrayOutputStream()
            // PNG is lossless, so compress ignores the quality value 0.
            type.compress(Bitmap.CompressFormat.PNG, 0, bos)

            val bitMapData: ByteArray = bos.toByteArray()
            FileOutputStream(file).use { fos ->
                fos.write(bitMapData)
                fos.flush()
            }
        } catch (e: Exception) {
            // Any failure while creating or writing the file is printed and turned into a null
            // result.
            e.printStackTrace()
            return null
        }

        return file
    }

    // Scales the longer side down to maxWidth, keeping the aspect ratio
    override suspend fun resize(bitmap: Bitmap, maxWidth: Int): Bitmap {
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height

        var maxResizedWidth = maxWidth
        var maxResizedHeight = maxWidth

        val ratio = imageWidth.toFloat() / imageHeight.toFloat()

        // With maxWidth 1000, a 4000x3000 bitmap has ratio 1.33 and becomes 1000x750, and a
        // 3000x4000 bitmap becomes 750x1000. A square image takes the else branch.
        if (ratio > 1) {
            if (imageWidth < maxResizedWidth) return bitmap
            maxResizedHeight = (maxResizedWidth / ratio).toInt()
        } else {
            if (imageHeight < maxResizedHeight) return bitmap
            maxResizedWidth = (maxResizedHeight * ratio).toInt()
        }

        // Extreme shapes can truncate one side to zero. For example, 5000x2 at 1000 gives height
        // 0, so the original is kept.
        if (maxResizedWidth <= 0 || maxResizedHeight <= 0) {
            return bitmap
        }

        if (bitmap.isRecycled) {
            return bitmap
        }

        return Bitmap.createScaledBitmap(bitmap, maxResizedWidth, maxResizedHeight, true)
    }

    override suspend fun encodeBase64(bitmap: Bitmap): String {
        if(bitmap.isRecycled) {
            return ""
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()

        // Base64.DEFAULT breaks the encoded output into lines.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    companion object {
        private const val DIR_GALLAZA = "gallaza"
    }
}
