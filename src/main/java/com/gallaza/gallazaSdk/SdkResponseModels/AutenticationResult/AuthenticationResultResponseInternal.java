/*
 * Gson fills this from the result response, matching JSON keys to fields through their
 * SerializedName, and the Parcelable side lets the result travel between components. The Parcel
 * constructor reads the eleven fields in exactly the order writeToParcel writes them: strings as
 * strings, the two nested objects as parcelables and each flag as one byte. errorMessage is the
 * only field that can be replaced after creation.
 */
package com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The identification result as the server returns it from identification/get/result. Fields the
 * server leaves out are null (false for the flags).
 */
public class AuthenticationResultResponseInternal implements Parcelable {

    /**
     * Lets Android rebuild the object, or arrays of it, from a parcel; Parcelable requires it to
     * be a public static field named CREATOR.
     */
    public static final Creator<AuthenticationResultResponseInternal> CREATOR = new Creator<AuthenticationResultResponseInternal>() {
        @Override
        public AuthenticationResultResponseInternal createFromParcel(Parcel in) {
            return new AuthenticationResultResponseInternal(in);
        }

        @Override
        public AuthenticationResultResponseInternal[] newArray(int size) {
            return new AuthenticationResultResponseInternal[size];
        }
    };

    /**
     * Expose matters only when Gson is built to exclude fields without it; these fields are
     * included either way.
     */
    @Expose @SerializedName("identificationStatus") private String identificationStatus;
    @Expose @SerializedName("processingStatus") private String processingStatus;
    @Expose @SerializedName("errorMessage") private ErrorMessage errorMessage;
    @Expose @SerializedName("retakeSteps") private RetakeSteps retakeSteps;
    @Expose @SerializedName("manualReviewed") private boolean manualReviewed;
    @Expose @SerializedName("manualApproved") private boolean manualApproved;
    @Expose @SerializedName("mrzFound") private String mrzFound;
    @Expose @SerializedName("nfcFailed") private boolean nfcFailed;
    @Expose @SerializedName("nfcRetry") private boolean nfcRetry;
    @Expose @SerializedName("urjanetStatus") private String urjanetStatus;
    /**
     * Kept as the string the server sends; nothing here parses it to a number.
     */
    @Expose @SerializedName("attemptsLeft") private String attemptsLeft;

    /**
     * No-argument constructor for Gson, which then sets the fields directly, so flags the JSON
     * omits stay false.
     */
    public AuthenticationResultResponseInternal() {
    }

    protected AuthenticationResultResponseInternal(Parcel in) {
        identificationStatus = in.readString();
        processingStatus = in.readString();
        // The class loader lets the nested parcelable's CREATOR be found; a null written by
        // writeParcelable reads back as null.
        errorMessage = in.readParcelable(ErrorMessage.class.getClassLoader());
        retakeSteps = in.readParcelable(RetakeSteps.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        manualReviewed = in.readByte() != 0;
        manualApproved = in.readByte() != 0;
        mrzFound = in.readString();
        nfcFailed = in.readByte() != 0;
        nfcRetry = in.readByte() != 0;
        urjanetStatus = in.readString();
        attemptsLeft = in.readString();
    }

    public String getIdentificationStatus() { return identificationStatus; }
    public String getProcessingStatus() { return processingStatus; }
    public ErrorMessage getErrorMessage() { return errorMessage; }
    /**
     * The only setter, letting a caller swap in a different error after parsing.
     */
    public void setErrorMessage(ErrorMessage errorMessage) { this.errorMessage = errorMessage; }
    public RetakeSteps getRetakeSteps() { return retakeSteps; }
    public boolean getManualReviewed() { return manualReviewed; }
    public boolean getManualApproved() { return manualApproved; }
    public String getMrzFound() { return mrzFound; }
    public boolean getNfcFailed() { return nfcFailed; }
    public boolean getNfcRetry() { return nfcRetry; }
    public String getUrjanetStatus() { return urjanetStatus; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identificationStatus);
        dest.writeString(processingStatus);
        dest.writeParcelable(errorMessage, flags);
        dest.writeParcelable(retakeSteps, flags);
        dest.writeByte((byte) (manualReviewed ? 1 : 0));
        dest.writeByte((byte) (manualApproved ? 1 : 0));
        dest.writeString(mrzFound);
        dest.writeByte((byte) (nfcFailed ? 1 : 0));
        dest.writeByte((byte) (nfcRetry ? 1 : 0));
        dest.writeString(urjanetStatus);
        dest.writeString(attemptsLeft);
    }

    /** How many identification attempts the service still allows; "0" means none. */
    public String getAttemptsLeft() {
        return attemptsLeft;
    }
}
