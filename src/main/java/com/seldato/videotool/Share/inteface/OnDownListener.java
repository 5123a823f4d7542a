/*
 * Callback interface that hands a list of DownloadFileBeanRes script entries to result.
 */
package com.seldato.videotool.Share.inteface;

import com.seldato.videotool.Share.Bean.DownloadFileBeanRes;

import java.util.List;

public interface OnDownListener {
    public void result(List<DownloadFileBeanRes.BodyBean.DataBean.ScriptListBean> list);
}
