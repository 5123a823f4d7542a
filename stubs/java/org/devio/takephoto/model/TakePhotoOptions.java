package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): gallery and rotation settings.
 */
public class TakePhotoOptions {
    boolean withOwnGallery;
    boolean correctImage;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
