/*
 * Callback interface passing a list of SearchMsgBeanRes grade entries to result.
 */
package com.seldato.videotool.Share.inteface;

import com.seldato.videotool.Share.Bean.SearchMsgBeanRes;

import java.util.List;

public interface OnMsgListener {
    public void result(List<SearchMsgBeanRes.BodyBean.DataBean.GradeListBean> list);
}
