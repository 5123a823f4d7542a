package org.devio.takephoto.model;

import java.util.ArrayList;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): the pictures a pick, capture or crop gave.
 */
public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
