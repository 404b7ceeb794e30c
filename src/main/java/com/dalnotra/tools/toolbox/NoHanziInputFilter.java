/*
 * Filters typed text by dropping each code point whose Unicode script is Han and, when a maximum
 * length was given, cutting what is left so the whole field stays within it. Android passes the
 * incoming range of source and the span of dest that it will replace. Returning null keeps the
 * input as typed, and any other value replaces it.
 */
package com.dalnotra.tools.toolbox;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入汉字: drops Chinese characters from what is typed, and with a maximum length keeps the
 * field within that many characters.
 */
public class NoHanziInputFilter implements InputFilter {

    /**
     * A negative value, -1 from the no-argument constructor, sets no length limit.
     */
    private final int maxLength;

    public NoHanziInputFilter() {
        this(-1);
    }

    public NoHanziInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                changed = true;
            } else {
                kept.append(source, i, i + count);
            }
            i += count;
        }
        if (maxLength >= 0) {
            // The field's length after the replaced span is removed, subtracted from the limit.
            // For example, with limit 10, a dest of length 8 and 2 chars selected, 10 - 6 leaves
            // room for 4 chars; room and kept.length() both count UTF-16 chars.
            int room = maxLength - (dest.length() - (dend - dstart));
            if (room <= 0) {
                return "";
            }
            if (kept.length() > room) {
                kept.setLength(room);
                changed = true;
            }
        }
        return changed ? kept : null;
    }
}
