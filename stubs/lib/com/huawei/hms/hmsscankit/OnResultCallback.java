/*
 * Stand-in for Huawei HMS Scan Kit's com.huawei.hms.hmsscankit.OnResultCallback (the kit is not
 * served by a public registry): called with the codes that RemoteView found.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
