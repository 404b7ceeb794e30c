package com.veltatec.ipu.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.CheckBox;

import butterknife.internal.Debounce;

import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgCenterActivityTest {

    @Test
    public void keepsTheSwitchesAndOpensTheMessages() {
        MsgCenterActivity activity = Robolectric.setupActivity(MsgCenterActivity.class);
        ((CheckBox) activity.findViewById(R.id.check_vibration)).performClick();
        assertFalse(PreferenceUtils.getPrefBoolean(activity, "msgVibration", true));
        assertFalse(((CheckBox) Robolectric.setupActivity(MsgCenterActivity.class).findViewById(R.id.check_vibration)).isChecked());

        Debounce.allow();
        activity.findViewById(R.id.image_msg).performClick();
        assertEquals(MsgListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
