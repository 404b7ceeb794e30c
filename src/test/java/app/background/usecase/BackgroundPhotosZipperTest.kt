/*
 * Checks that BackgroundPhotosZipper.resolveFile writes a step's frames into a zip file. The test
 * reads the file back with ZipInputStream and compares the first entry with the one frame passed
 * in.
 */
package app.background.usecase

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.zip.ZipInputStream

/** The recorded frames of a step go into its zip for the background upload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundPhotosZipperTest {

    @Test
    fun aStepsOnlyFrameIsInItsZip() {
        val file = BackgroundPhotosZipper().resolveFile(listOf(byteArrayOf(1, 2, 3)), "front", RuntimeEnvironment.getApplication())
        ZipInputStream(file.inputStream()).use { zip ->
            assertNotNull(zip.nextEntry)
            // readBytes stops at the end of the current entry, so equal arrays mean the entry
            // holds the three bytes unchanged.
            assertArrayEquals(byteArrayOf(1, 2, 3), zip.readBytes())
        }
    }
}
