/*
 * Checks that the PDF list screen shows the device's files after storage permission is granted
 * while the screen is in the background. A fake media provider holds one file in Download/, and
 * the preference writePermissionAsked marks the permission as asked before. The activity is
 * created, paused and stopped before the grant. Bringing it back through restart, start and resume
 * must load the list, and the first adapter item must be the inserted file.
 */
package com.veltatec.ipu.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.widget.ListView;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.PdfFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.FakeMediaProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfFileListActivityTest {

    /** Storage refused before, then granted on the app's settings page: back on the screen, its files are listed. */
    @Test
    public void filesAreListedOnReturnFromGrantingInSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers FakeMediaProvider under the media authority, so the insert below and the
        // screen's MediaStore queries reach it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        ContentValues file = new ContentValues();
        file.put(MediaStore.Files.FileColumns.RELATIVE_PATH, "Download/");
        file.put(MediaStore.Files.FileColumns.DISPLAY_NAME, "receipt.pdf");
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), file);
        // Marks the permission as already asked, the earlier refusal of this case.
        PreferenceUtils.setPrefBoolean(app, "writePermissionAsked", true);

        // The screen is created without the permission, then paused and stopped, as when the user
        // leaves for the settings page.
        ActivityController<PdfFileListActivity> screen = Robolectric.buildActivity(PdfFileListActivity.class).setup().pause().stop();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant came after creation, so only this return to the screen can list the file.
        screen.restart().start().resume();
        ListView list = screen.get().findViewById(R.id.listView);
        // The files are loaded asynchronously, so the test polls until an adapter is set.
        LocalServer.await(() -> list.getAdapter() != null);
        assertEquals("receipt.pdf", ((PdfFileBean) list.getAdapter().getItem(0)).getName());
    }
}
