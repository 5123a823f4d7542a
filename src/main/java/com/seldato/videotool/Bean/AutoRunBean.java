/*
 * Wraps one AutoBean so it can be passed around as a single object, and the wrapped bean can be
 * replaced later.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.AutoBean;

public class AutoRunBean {
    private AutoBean mAutoBean;

    public AutoRunBean(AutoBean bean){
        this.mAutoBean=bean;
    }

    public AutoBean getAutoBean() {
        return mAutoBean;
    }

    public void setAutoBean(AutoBean autoBean) {
        this.mAutoBean = autoBean;
    }
}
