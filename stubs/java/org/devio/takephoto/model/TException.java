package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto 4 (org.devio.takephoto, not served): a failed pick, capture or crop.
 */
public class TException extends Exception {
    public TException(String message) {
        super(message);
    }
}
