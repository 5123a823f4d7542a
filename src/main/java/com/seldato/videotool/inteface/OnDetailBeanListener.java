package com.seldato.videotool.inteface;

import com.seldato.videotool.Bean.DetailBean;

/**
 * Callback for a lookup yielding a DetailBean; success tells whether the lookup worked.
 */
public interface OnDetailBeanListener {
    void result(boolean success, DetailBean detailBean);
}
