/*
 * Inflates every SDK layout, then checks one layout per screen: the view that screen looks up must
 * exist and have the type the screen casts it to. Inflation goes through the app's theme, so theme
 * attributes referenced by the layouts resolve as they do in the running app. A failure names the
 * layout field or the view's resource entry. A last check expects the camera instructions
 * container to carry a top-sheet behavior.
 */
package com.gallaza.gallazaSdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallaza.gallazaSdk.instructions.ui.utils.TopSheetBehavior;
import com.gallaza.gallazaSdk.uicomponents.GallaZaTextView;
import com.gallazaSdk.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.fotoapparat.view.CameraView;

@RunWith(RobolectricTestRunner.class)
public class SdkLayoutsTest {

    /** The screen layouts of jobs A–O, each with views its screen looks up, as the type it casts to. */
    private static final Object[][] SCREENS = {
            {R.layout.gallaza_activity_main, R.id.gallaza_layout_activity_main_root, FrameLayout.class},            // A: main screen
            {R.layout.gallaza_fragment_splash_screen_v2, R.id.gallaza_iv_splash_screen_icon, ImageView.class},       // A: splash
            {R.layout.gallaza_fragment_document_issuing_country_selection_v2, R.id.gallaza_recyclerview_issuing_country_selection_select, RecyclerView.class}, // B
            {R.layout.gallaza_fragment_language_selection_v2, R.id.gallaza_recyclerview_language_selection, RecyclerView.class}, // C
            {R.layout.gallaza_fragment_provider_login_v2, R.id.gallaza_et_provider_login_name, EditText.class},      // D
            {R.layout.gallaza_activity_main_v2, R.id.gallaza_recyclerview_documents_selection, RecyclerView.class},  // E
            {R.layout.gallaza_fragment_confirmation_view_v2, R.id.gallaza_textview_confirmation_view_selected_document_type_steps, GallaZaTextView.class}, // F
            {R.layout.gallaza_partial_layout_camera_session_instructions_video_view_container_v2, R.id.gallaza_textureview_camera_session_instructions_video_view_video_player, TextureView.class}, // G
            {R.layout.gallaza_fragment_document_camera_preview_session_v2, R.id.gallaza_cameraview_document_camera_preview_session, CameraView.class}, // I
            {R.layout.gallaza_fragment_document_photo_result_with_questions_v2, R.id.gallaza_imageview_document_photo_result_image, ImageView.class}, // J
            {R.layout.gallaza_fragment_face_camera_preview_session_v2, R.id.gallaza_imageview_face_camera_preview_session_oval_face, ImageView.class}, // K
            {R.layout.gallaza_fragment_nfc_required, R.id.gallaza_button_nfc_required_go_to_settings, Button.class}, // M
            {R.layout.gallaza_fragment_nfc_reading, R.id.gallaza_textview_nfc_reading_common_information_title, TextView.class},
            {R.layout.gallaza_fragment_identification_resuts_fragment_v2, R.id.gallaza_recyclerview_identification_results_steps, RecyclerView.class}, // N
            {R.layout.gallaza_fragment_manual_reviewing_status_waiting_with_auto_results_steps_v2, R.id.gallaza_button_manual_reviewing_status_waiting_stop_waiting, Button.class}, // O
    };

    @Test
    public void everySdkLayoutInflatesAndEachScreenFindsItsViews() throws Exception {
        // The bare application context carries no app theme; wrapping it in the style lets
        // attribute references in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), com.veltatec.ipu.R.style.AppTheme));
        // Every public static int in R.layout is a layout id; only the ones with the SDK's prefix
        // are inflated, and getInt(null) reads the static value.
        for (Field field : R.layout.class.getFields()) {
            if (field.getName().startsWith("gallaza_")) {
                // Inflated with no parent and not attached, so no root is needed; the field name
                // is the failure message.
                assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null, false));
            }
        }
        for (Object[] screen : SCREENS) {
            View root = inflater.inflate((Integer) screen[0], null, false);
            View view = root.findViewById((Integer) screen[1]);
            // isInstance is false for null, so a missing view fails just like one of the wrong
            // type, while a subclass of the expected type passes.
            assertTrue(root.getResources().getResourceEntryName((Integer) screen[1]),
                    ((Class<?>) screen[2]).isInstance(view));
        }
        // The camera screens' instructions hang in a top sheet (job G over I and K).
        View camera = inflater.inflate(R.layout.gallaza_fragment_face_camera_preview_session_v2, null, false);
        // The top-sheet root sits inside the face camera layout; from() is expected to find a
        // behavior on it and return it non-null.
        assertNotNull(TopSheetBehavior.from(camera.findViewById(
                R.id.gallaza_constraintlayout_camera_session_instructions_top_sheet_layout_root)));
    }
}
