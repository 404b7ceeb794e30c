/*
 * Holds the server's per-step photo checks, filled by Gson and passed between components as a
 * Parcelable. The four boxed flags are written with writeValue, which records a type tag so null
 * stays distinct from false. The CREATOR reads them back in the order front, back, face, urjanet.
 */
package com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Per step, whether its photo passed: false asks for a retake, null means the step was not
 * checked.
 */
public class RetakeSteps implements Parcelable {

    public static final Creator<RetakeSteps> CREATOR = new Creator<RetakeSteps>() {
        @Override
        public RetakeSteps createFromParcel(Parcel in) {
            // Arguments are read left to right, so the order must match writeToParcel; the null
            // class loader is enough for boxed Booleans.
            return new RetakeSteps((Boolean) in.readValue(null), (Boolean) in.readValue(null),
                    (Boolean) in.readValue(null), (Boolean) in.readValue(null));
        }

        @Override
        public RetakeSteps[] newArray(int size) {
            return new RetakeSteps[size];
        }
    };

    @Expose @SerializedName("front") private Boolean front;
    @Expose @SerializedName("back") private Boolean back;
    @Expose @SerializedName("face") private Boolean face;
    @Expose @SerializedName("urjanet") private Boolean urjanet;

    public RetakeSteps(Boolean front, Boolean back, Boolean face, Boolean urjanet) {
        this.front = front;
        this.back = back;
        this.face = face;
        this.urjanet = urjanet;
    }

    public Boolean getFront() { return front; }
    public Boolean getBack() { return back; }
    public Boolean getFace() { return face; }
    public Boolean getUrjanet() { return urjanet; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike a plain byte, writeValue keeps null, so an unchecked step does not come back as
        // false.
        dest.writeValue(front);
        dest.writeValue(back);
        dest.writeValue(face);
        dest.writeValue(urjanet);
    }
}
