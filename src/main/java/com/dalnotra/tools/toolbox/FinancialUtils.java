package com.dalnotra.tools.toolbox;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 金额格式化: amounts are shown with two decimals, rates with six. A '.' is always the decimal
 * point, whatever the app language, since callers parse the results back with Double.valueOf.
 */
public class FinancialUtils {

    /** An amount as typed: digits, with at most two decimals. */
    private static final Pattern AMOUNT = Pattern.compile("^\\d+(\\.\\d{1,2})?$");

    private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);

    /** The amount as a number; an empty or unreadable amount counts as 0. */
    private static BigDecimal toDecimal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(amount.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String format(BigDecimal value, String pattern, int scale, RoundingMode mode) {
        DecimalFormat format = new DecimalFormat(pattern, SYMBOLS);
        return format.format(value.setScale(scale, mode));
    }

    /** 千分位: "1234567.5" gives "1,234,567.50". */
    public static String qianFenNum(String amount) {
        return format(toDecimal(amount), "#,##0.00", 2, RoundingMode.HALF_UP);
    }

    /** Two decimals, no separators: "1,234.5" gives "1234.50", and an empty amount "0.00". */
    public static String toNormalNumber(String amount) {
        return format(toDecimal(amount), "0.00", 2, RoundingMode.HALF_UP);
    }

    /** Two decimals, rounded half up. */
    public static String sumFomat(double amount) {
        return format(BigDecimal.valueOf(amount), "0.00", 2, RoundingMode.HALF_UP);
    }

    /** Two decimals, any further fraction rounded up (away from zero). */
    public static String sumFomatUp(double amount) {
        return format(BigDecimal.valueOf(amount), "0.00", 2, RoundingMode.UP);
    }

    /** A rate with six decimals; text that is not a number is returned as it is. */
    public static String sumFomat6(String rate) {
        if (TextUtils.isEmpty(rate)) {
            return rate;
        }
        try {
            return format(new BigDecimal(rate.trim()), "0.000000", 6, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return rate;
        }
    }

    /** Whether the text is an amount: digits with at most two decimals. */
    public static boolean isNumber(String amount) {
        return !TextUtils.isEmpty(amount) && AMOUNT.matcher(amount).matches();
    }

    /** 元转分: "12.34" gives "1234". */
    public static String yuan2fen(String amount) {
        return toDecimal(amount).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
