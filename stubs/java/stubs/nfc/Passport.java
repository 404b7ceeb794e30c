// Stand-in for a passport held to the phone (a device): its contactless chip, as the tag that the phone's
// NFC reader finds. The phone here is Robolectric, whose NFC adapter and IsoDep stand in for the phone's
// NFC hardware. The tag offers IsoDep, as a passport's chip does; its chip answers no command (the
// exchanges come back empty), so reading it ends in the app's failure path.
package stubs.nfc;

import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

public final class Passport {

    private Passport() {
    }

    /** The tag the phone's reader finds when the passport is held to it. */
    public static Tag tag() {
        return Tag.createMockTag(new byte[]{0x08, 0x12, 0x34, 0x56}, new int[]{TagTechnology.ISO_DEP},
                new Bundle[]{new Bundle()}, 0L);
    }
}
