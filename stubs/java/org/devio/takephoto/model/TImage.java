package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): one picture taken, with the path of its compressed copy.
 */
public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
