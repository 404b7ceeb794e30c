/*
 * Gson fills the twelve language fields from an error message object by their language keys, and
 * the Parcelable side passes them between components. writeToParcel writes the texts in a fixed
 * order, en through bg. The CREATOR reads them back into the constructor's parameters in that same
 * order, so the three lists must stay aligned.
 */
package com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One error text in each of the SDK's languages, as the server sends it. A language the server
 * leaves out is null.
 */
public class ErrorMessage implements Parcelable {

    public static final Creator<ErrorMessage> CREATOR = new Creator<ErrorMessage>() {
        @Override
        public ErrorMessage createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so each readString lands on the
            // parameter in the position it was written: the first string becomes en, the twelfth
            // bg.
            return new ErrorMessage(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public ErrorMessage[] newArray(int size) {
            return new ErrorMessage[size];
        }
    };

    @Expose @SerializedName("en") private String en;
    @Expose @SerializedName("lt") private String lt;
    @Expose @SerializedName("ru") private String ru;
    @Expose @SerializedName("pl") private String pl;
    @Expose @SerializedName("ro") private String ro;
    @Expose @SerializedName("lv") private String lv;
    @Expose @SerializedName("fr") private String fr;
    @Expose @SerializedName("de") private String de;
    @Expose @SerializedName("it") private String it;
    @Expose @SerializedName("sv") private String sv;
    @Expose @SerializedName("es") private String es;
    @Expose @SerializedName("bg") private String bg;

    /**
     * Parameter order is the order the parcel uses; adding a language means adding it at the same
     * place here, in the CREATOR and in writeToParcel.
     */
    public ErrorMessage(String en, String lt, String ru, String pl, String ro, String lv, String fr,
                        String de, String it, String sv, String es, String bg) {
        this.en = en;
        this.lt = lt;
        this.ru = ru;
        this.pl = pl;
        this.ro = ro;
        this.lv = lv;
        this.fr = fr;
        this.de = de;
        this.it = it;
        this.sv = sv;
        this.es = es;
        this.bg = bg;
    }

    public String getEn() { return en; }
    public String getLt() { return lt; }
    public String getRu() { return ru; }
    public String getPl() { return pl; }
    public String getRo() { return ro; }
    public String getLv() { return lv; }
    public String getFr() { return fr; }
    public String getDe() { return de; }
    public String getIt() { return it; }
    public String getSv() { return sv; }
    public String getEs() { return es; }
    public String getBg() { return bg; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so a missing language
        // survives the round trip.
        for (String text : new String[]{en, lt, ru, pl, ro, lv, fr, de, it, sv, es, bg}) {
            dest.writeString(text);
        }
    }
}
