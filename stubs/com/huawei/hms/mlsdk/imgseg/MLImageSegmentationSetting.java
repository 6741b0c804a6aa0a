// Stand-in for Huawei ML Kit (MLImageSegmentationSetting and its Factory): the analyzer options.
package com.huawei.hms.mlsdk.imgseg;

/**
 * Options are only stored here, since this stub's analyzer never reads them, unlike Huawei ML Kit,
 * which applies them when segmenting.
 */
public final class MLImageSegmentationSetting {
    private final boolean exact;
    private final int analyzerType;
    private final int scene;

    private MLImageSegmentationSetting(boolean exact, int analyzerType, int scene) {
        this.exact = exact;
        this.analyzerType = analyzerType;
        this.scene = scene;
    }

    public boolean isExact() {
        return exact;
    }

    public int getAnalyzerType() {
        return analyzerType;
    }

    public int getScene() {
        return scene;
    }

    public static final class Factory {
        private boolean exact = true;
        private int analyzerType = 0;
        private int scene = 0;

        public Factory setExact(boolean exact) {
            this.exact = exact;
            return this;
        }

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public Factory setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(exact, analyzerType, scene);
        }
    }
}
