/*
 * Stand-in for Huawei HMS Scan Kit's com.huawei.hms.ml.scan.HmsScanBase (the kit is not served
 * by a public registry): a decoded code, handed between activities as a Parcelable. Only the
 * members the app calls.
 */
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScanBase implements Parcelable {
    protected final String originalValue;
    protected final String showResult;

    protected HmsScanBase(String originalValue, String showResult) {
        this.originalValue = originalValue;
        this.showResult = showResult;
    }

    /** The text the code holds, as decoded. */
    public String getOriginalValue() {
        return originalValue;
    }

    /** The text to show for the code; for a plain text code the same as the original value. */
    public String getShowResult() {
        return showResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeString(showResult);
    }
}
