package com.dalnotra.tools.toolbox;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入表情: drops emoji (and the joiners and variation marks that build them) from what is
 * typed.
 */
public class NoEmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                changed = true;
            } else {
                kept.append(source, i, i + count);
            }
            i += count;
        }
        return changed ? kept : null;
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000 && codePoint <= 0x1FAFF   // emoticons, pictographs, flags
                || codePoint >= 0x2600 && codePoint <= 0x27BF // symbols and dingbats
                || codePoint >= 0x2B00 && codePoint <= 0x2BFF // arrows and stars
                || codePoint >= 0xFE00 && codePoint <= 0xFE0F // variation selectors
                || codePoint == 0x200D || codePoint == 0x20E3 // joiner, keycap
                || Character.getType(codePoint) == Character.SURROGATE;
    }
}
