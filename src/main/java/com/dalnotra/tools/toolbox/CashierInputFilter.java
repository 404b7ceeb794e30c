package com.dalnotra.tools.toolbox;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤: an amount field takes only digits and one point, with at most two decimals, and
 * no leading zeros ("0.5" is fine, "05" is not). An edit that would break that is refused.
 */
public class CashierInputFilter implements InputFilter {

    /** What the field may hold while it is typed: "", "12", "12.", "12.3", "12.34", "0.5". */
    private static final Pattern AMOUNT = Pattern.compile("^(0|[1-9]\\d*)?(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.startsWith(".") || !AMOUNT.matcher(result).matches()) {
            // Refuse the edit: nothing of the source goes in, and a deletion keeps its text.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
