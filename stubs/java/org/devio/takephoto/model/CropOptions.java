package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): crop settings; withOwnCrop false asks the system's cropper first.
 */
public class CropOptions {
    boolean withOwnCrop;

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
