/*
 * Wraps one AutoBean reference, stored as passed without copying, so later changes to that
 * AutoBean show through getAutoBean.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.AutoBean;

public class InsignAutoBean {
    private AutoBean mAutoBean;

    public InsignAutoBean(AutoBean mAutoBean) {
        this.mAutoBean = mAutoBean;
    }

    public AutoBean getAutoBean() {
        return mAutoBean;
    }

    public void setAutoBean(AutoBean mAutoBean) {
        this.mAutoBean = mAutoBean;
    }
}
