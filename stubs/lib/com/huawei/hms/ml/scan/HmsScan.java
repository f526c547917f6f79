/*
 * Stand-in for Huawei HMS Scan Kit's com.huawei.hms.ml.scan.HmsScan (the kit is not served by a
 * public registry): one decoded code, as ScanUtil.decodeWithBitmap returns it.
 */
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue, String showResult) {
        super(originalValue, showResult);
    }

    public static final Parcelable.Creator<HmsScan> CREATOR = new Parcelable.Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel source) {
            return new HmsScan(source.readString(), source.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
