/*
 * Stand-in for Huawei HMS Scan Kit's com.huawei.hms.ml.scan.HmsScanAnalyzerOptions (the kit is
 * not served by a public registry): decoding options built with a Creator. Only photo mode,
 * which the app sets for a picked image.
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    /** A still photo rather than a camera frame: the decoder looks harder. */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
