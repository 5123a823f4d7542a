package com.seldato.videotool.inteface;

/**
 * On success msg carries the result, such as a token or task ID; failures often pass an empty
 * string.
 */
public interface OnBasicListener {
   void result(boolean success, String msg);
}
