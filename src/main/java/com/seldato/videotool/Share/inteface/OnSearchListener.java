/*
 * Callback interface passing a list of SearchFileBeanRes script entries to result.
 */
package com.seldato.videotool.Share.inteface;

import com.seldato.videotool.Share.Bean.SearchFileBeanRes;

import java.util.List;

public interface OnSearchListener {
    public void result(List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> list);
}
