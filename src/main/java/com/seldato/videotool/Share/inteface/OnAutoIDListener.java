/*
 * Callback interface delivering a single auto_ID string through result.
 */
package com.seldato.videotool.Share.inteface;

public interface OnAutoIDListener {
    public void result(String auto_ID);
}
