/*
 * Checks the helpers that format, round and parse amounts, including that the decimal point does
 * not follow the default locale.
 */
package com.dalnotra.tools.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FinancialUtilsTest {

    @Test
    public void amountsShowWithSeparatorsAndTwoDecimals() {
        assertEquals("1,234,567.50", FinancialUtils.qianFenNum("1234567.5"));
        // The 5 in the third decimal rounds the magnitude up, so -1000.005 becomes -1,000.01 and
        // not -1,000.00.
        assertEquals("-1,000.01", FinancialUtils.qianFenNum("-1000.005"));
        assertEquals("1234.50", FinancialUtils.toNormalNumber("1,234.5"));
    }

    @Test
    public void missingOrBadAmountsReadAsZero() {
        // NewHomeFragment sorts zero balances by comparing with "0.00" and parses the result.
        assertEquals("0.00", FinancialUtils.toNormalNumber(null));
        assertEquals("0.00", FinancialUtils.toNormalNumber(""));
        assertEquals("0.00", FinancialUtils.qianFenNum("abc"));
    }

    @Test
    public void pointStaysAPointInAnyLanguage() {
        Locale before = Locale.getDefault();
        // German formatting writes decimals with a comma, so this exposes formatting that depends
        // on the locale. finally restores the default for the other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("1,234.50", FinancialUtils.qianFenNum("1234.5"));
            // parseDouble accepts only a point, so this fails if sumFomat used the locale's comma.
            assertEquals(712.35, Double.parseDouble(FinancialUtils.sumFomat(712.3456)), 0);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void swapRoundsBuyToNearestAndSellUp() {
        // sumFomat rounds half up at the second decimal: 712.3456 gives .35 and 712.344 gives .34.
        assertEquals("712.35", FinancialUtils.sumFomat(712.3456));
        assertEquals("712.34", FinancialUtils.sumFomat(712.344));
        // sumFomatUp raises any remainder, so 712.341 gives .35, while an exact 200 stays 200.00.
        assertEquals("712.35", FinancialUtils.sumFomatUp(712.341));
        assertEquals("200.00", FinancialUtils.sumFomatUp(100 / 0.5));
        assertEquals("7.123457", FinancialUtils.sumFomat6("7.1234567"));
        // Empty and non-numeric text come back unchanged rather than as zero.
        assertEquals("", FinancialUtils.sumFomat6(""));
        assertEquals("n/a", FinancialUtils.sumFomat6("n/a"));
    }

    @Test
    public void payAmountIsCheckedThenTurnedIntoCents() {
        assertTrue(FinancialUtils.isNumber("12.34"));
        // isNumber takes at most two decimals, needs a digit before the point and refuses
        // exponents.
        assertFalse(FinancialUtils.isNumber("12.345"));
        assertFalse(FinancialUtils.isNumber("1e5"));
        assertFalse(FinancialUtils.isNumber(".5"));
        assertEquals("1234", FinancialUtils.yuan2fen("12.34"));
        // yuan2fen multiplies by 100 and drops leading zeros, so 0.5 gives 50 and not 050.
        assertEquals("50", FinancialUtils.yuan2fen("0.5"));
    }
}
