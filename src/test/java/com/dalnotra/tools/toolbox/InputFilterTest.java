/*
 * Feeds text through the amount, no-Hanzi and no-emoji filters as a keyboard would, one character
 * per edit, and also by whole replacements, then checks what each filter keeps.
 */
package com.dalnotra.tools.toolbox;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputFilterTest {

    /** Types the text one character at a time into a field with the filter, as a keyboard does. */
    private static String type(InputFilter filter, String start, String typed) {
        SpannableStringBuilder field = new SpannableStringBuilder(start);
        field.setFilters(new InputFilter[]{filter});
        for (int i = 0; i < typed.length(); ) {
            // Stepping by code point lets a surrogate pair such as an emoji reach the filter as
            // one edit instead of two halves.
            int n = Character.charCount(typed.codePointAt(i));
            field.append(typed, i, i + n);
            i += n;
        }
        return field.toString();
    }

    @Test
    public void cashierFieldTakesAnAmountWithTwoDecimals() {
        assertEquals("12.34", type(new CashierInputFilter(), "", "12.345"));
        assertEquals("0.5", type(new CashierInputFilter(), "", "0.5"));
        // The letters and the second point are dropped, and the rest is kept in order.
        assertEquals("12.3", type(new CashierInputFilter(), "", "1a2..3"));
        // No leading point and no leading zeros.
        assertEquals("5", type(new CashierInputFilter(), "", ".5"));
        // After a leading 0 another digit is refused, so typing 05 leaves 0.
        assertEquals("0", type(new CashierInputFilter(), "", "05"));
    }

    @Test
    public void cashierFieldRefusesAPasteThatBreaksTheAmount() {
        SpannableStringBuilder field = new SpannableStringBuilder("9.5");
        field.setFilters(new InputFilter[]{new CashierInputFilter()});
        // A paste with three decimals is refused whole and the old text stays, rather than being
        // cut to 1.23.
        field.replace(0, 3, "1.234");
        assertEquals("9.5", field.toString());
        // Clearing the field is allowed.
        field.replace(0, 3, "");
        assertEquals("", field.toString());
    }

    @Test
    public void noHanziDropsChineseAndKeepsTheLimit() {
        assertEquals("abc 12", type(new NoHanziInputFilter(), "", "a汉b字c 12"));
        SpannableStringBuilder field = new SpannableStringBuilder("0123456789012345678901234567");
        field.setFilters(new InputFilter[]{new NoHanziInputFilter(30)});
        // The field holds 28 chars against a limit of 30. 中 is dropped, and of the remaining xyz
        // only x and y fit.
        field.append("x中yz");
        assertEquals(30, field.length());
        assertEquals("xy", field.subSequence(28, 30).toString());
    }

    @Test
    public void noEmojiDropsEmojiOnly() {
        // Both emoji, including the heart with its variation selector, are removed, while the
        // Chinese 好 and the punctuation stay.
        assertEquals("ok 好!", type(new NoEmojiInputFilter(), "", "ok \uD83D\uDE00好!\u2764\uFE0F"));
    }
}
