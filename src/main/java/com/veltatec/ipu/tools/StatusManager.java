/*
 * Turns status codes, given as decimal strings, into display labels, text colors and status badges
 * for Android views. Labels come from string-array resources read at fixed positions, so each
 * array must hold enough entries for the highest index used: four for the ebank array,
 * twenty-three for the general trade array, and seven each for the exchange status and description
 * arrays. A trade type of "19" switches getStatusValue and setStatusStyle onto a smaller code set
 * read from the exchange arrays, and getStatusDescription follows that same seven-slot layout. The
 * methods share no state and read resources through the given Context on every call.
 */
package com.veltatec.ipu.tools;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltatec.ipu.R;

public class StatusManager {
    /**
     * Sets tvStatus's text and color from a code in the range 1 to 4. An empty or null status
     * returns before anything is touched, so the view keeps whatever it showed before. Any other
     * non-empty code clears the text and applies g666666.
     */
    public static void setEbankStatus(Context context, String status, TextView tvStatus) {
        if (TextUtils.isEmpty(status)) return;

        // Codes 1 to 4 read positions 0 to 3, so an array shorter than four entries throws
        // ArrayIndexOutOfBoundsException for the higher codes.
        String[] words = context.getResources().getStringArray(R.array.text_ebank_trade_status);

        switch (status) {
            case "1":
                tvStatus.setText(words[0]);
                tvStatus.setTextColor(context.getResources().getColor(R.color.g2a88f3));
                break;
            case "2":
                tvStatus.setText(words[1]);
                tvStatus.setTextColor(context.getResources().getColor(R.color.g666666));
                break;
            case "3":
                tvStatus.setText(words[2]);
                tvStatus.setTextColor(context.getResources().getColor(R.color.gff0000));
                break;
            case "4":
                tvStatus.setText(words[3]);
                tvStatus.setTextColor(context.getResources().getColor(R.color.g666666));
                break;
            // Clearing the text here keeps a recycled view from showing the label of an earlier
            // code.
            default:
                tvStatus.setText("");
                tvStatus.setTextColor(context.getResources().getColor(R.color.g666666));
        }
    }

    /**
     * Returns the label for a status code and returns "" for an empty or null status. A tradeType
     * of "19" reads the exchange array; any other value, including null, reads the general array.
     */
    public static String getStatusValue(Context context, String tradeType, String status) {
        if (TextUtils.isEmpty(status)) return "";

        // Both arrays are loaded on each call, although only one of them is read.
        String[] words = context.getResources().getStringArray(R.array.text_trade_status);
        String[] wordsExchange = context.getResources().getStringArray(R.array.text_exchange_trade_status);

        // Starting from the raw code means a code with no case in the general branch comes back
        // unchanged: "10" returns "10" and "23" returns "23". The exchange branch has a default,
        // so it never returns the raw code.
        String value = status;
        // The isEmpty check keeps a null tradeType away from equalsIgnoreCase. For digit strings
        // the case-insensitive compare acts like plain equals.
        if (!TextUtils.isEmpty(tradeType) && tradeType.equalsIgnoreCase("19")) {
            switch (status) {
                case "1":
                    value = wordsExchange[0];
                    break;
                case "3":
                    value = wordsExchange[2];
                    break;
                case "4":
                    value = wordsExchange[3];
                    break;
                case "7":
                case "8":
                    value = wordsExchange[4];
                    break;
                case "11":
                    value = wordsExchange[5];
                    break;
                case "21":
                    value = wordsExchange[6];
                    break;
                // Position 1 has no explicit case, so "2", "5", "99" and any other unlisted code
                // all get wordsExchange[1].
                default:
                    value = wordsExchange[1];
            }
        } else {
            // Positions shift where codes are skipped. Codes 1 to 9 read code minus 1, codes 11 to
            // 22 read code minus 2, and 24 and 25 read code minus 3. For example, "11" gives
            // words[9] and "24" gives words[21].
            switch (status) {
                case "1":
                    value = words[0];
                    break;
                case "2":
                    value = words[1];
                    break;
                case "3":
                    value = words[2];
                    break;
                case "4":
                    value = words[3];
                    break;
                case "5":
                    value = words[4];
                    break;
                case "6":
                    value = words[5];
                    break;
                case "7":
                    value = words[6];
                    break;
                case "8":
                    value = words[7];
                    break;
                case "9":
                    value = words[8];
                    break;
                case "11":
                    value = words[9];
                    break;
                case "12":
                    value = words[10];
                    break;
                case "13":
                    value = words[11];
                    break;
                case "14":
                    value = words[12];
                    break;
                case "15":
                    value = words[13];
                    break;
                case "16":
                    value = words[14];
                    break;
                case "17":
                    value = words[15];
                    break;
                case "18":
                    value = words[16];
                    break;
                case "19":
                    value = words[17];
                    break;
                case "20":
                    value = words[18];
                    break;
                case "21":
                    value = words[19];
                    break;
                case "22":
                    value = words[20];
                    break;
                case "24":
                    value = words[21];
                    break;
                case "25":
                    value = words[22];
                    break;
            }
        }

        return value;
    }

    /**
     * Sets the status row's background, icon and text color for the same code sets as
     * getStatusValue. There is no empty check here: a null status throws NullPointerException at
     * the switch. A null tradeType is fine, because the constant is the receiver of
     * equalsIgnoreCase.
     */
    public static void setStatusStyle(Context context, String tradeType, String status, LinearLayout linearStatus, ImageView imgStatus, TextView tvStatus) {
        if ("19".equalsIgnoreCase(tradeType)) {
            switch (status) {
                case "1":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_2_bg);
                    imgStatus.setImageResource(R.mipmap.status2);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.g007bd0));
                    break;
                case "3":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_7_bg);
                    imgStatus.setImageResource(R.mipmap.status7);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.g00b42a));
                    break;
                case "4":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_3_bg);
                    imgStatus.setImageResource(R.mipmap.status3);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff5a25));
                    break;
                case "7":
                case "8":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_4_bg);
                    imgStatus.setImageResource(R.mipmap.status4);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff0000));
                    break;
                case "11":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_5_bg);
                    imgStatus.setImageResource(R.mipmap.status5);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff0000));
                    break;
                // Code 21 shares the background and color of the default branch; only the icon,
                // status8, differs.
                case "21":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_6_bg);
                    imgStatus.setImageResource(R.mipmap.status8);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff9315));
                    break;
                default:
                    linearStatus.setBackgroundResource(R.drawable.linear_status_6_bg);
                    imgStatus.setImageResource(R.mipmap.status6);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff9315));
            }
        } else {
            switch (status) {
                case "2":
                case "3":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_7_bg);
                    imgStatus.setImageResource(R.mipmap.status7);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.g00b42a));
                    break;
                case "9":
                case "12":
                case "13":
                case "18":
                case "20":
                case "21":
                case "22":
                case "24":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_6_bg);
                    imgStatus.setImageResource(R.mipmap.status6);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff9315));
                    break;
                case "1":
                case "16":
                case "19":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_2_bg);
                    imgStatus.setImageResource(R.mipmap.status2);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.g007bd0));
                    break;
                case "8":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_4_bg);
                    imgStatus.setImageResource(R.mipmap.status4);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff0000));
                    break;
                case "4":
                case "6":
                case "14":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_3_bg);
                    imgStatus.setImageResource(R.mipmap.status3);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff5a25));
                    break;
                // These codes reuse code 8's background and color but take the status5 icon.
                case "11":
                case "15":
                case "25":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_4_bg);
                    imgStatus.setImageResource(R.mipmap.status5);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff0000));
                    break;
                case "17":
                    linearStatus.setBackgroundResource(R.drawable.linear_status_6_bg);
                    imgStatus.setImageResource(R.mipmap.status8);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.gff9315));
                    break;
                // Codes 5, 7, 10, 23 and any unlisted code fall here and get the status1 style
                // with g666666.
                default:
                    linearStatus.setBackgroundResource(R.drawable.linear_status_1_bg);
                    imgStatus.setImageResource(R.mipmap.status1);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.g666666));
            }
        }
    }

    /**
     * Returns a longer text using the same code-to-position layout as the exchange branch of
     * getStatusValue, so the two arrays must stay aligned position by position. It ignores trade
     * type and returns "" for an empty status. Unlisted codes, "2" among them, return words[1].
     */
    public static String getStatusDescription(Context context, String status) {
        if (TextUtils.isEmpty(status)) return "";

        String[] words = context.getResources().getStringArray(R.array.text_exchange_trade_status_description);

        String desc;
        switch (status) {
            case "1":
                desc = words[0];
                break;
            case "3":
                desc = words[2];
                break;
            case "4":
                desc = words[3];
                break;
            case "7":
            case "8":
                desc = words[4];
                break;
            case "11":
                desc = words[5];
                break;
            case "21":
                desc = words[6];
                break;
            default:
                desc = words[1];
        }

        return desc;
    }
}
