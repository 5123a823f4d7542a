package org.devio.takephoto.compress;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): the largest file size in bytes and the longest side in pixels of a compressed picture.
 */
public class CompressConfig {
    int maxSize = 100 * 1024;
    int maxPixel = 1200;
    boolean reserveRaw = true;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            config.reserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
