/*
 * Pairs an int type code with an AutoBean, so one object carries both the bean and a numeric
 * selector. The meaning of each type value is decided by the code that reads it.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.AutoBean;

public class DoAutoBean {
    /**
     * Stored with no range check; any int is accepted.
     */
    private int type;
    private AutoBean mAutoBean;
    public DoAutoBean(int type, AutoBean mAutoBean) {
        this.type = type;
        this.mAutoBean = mAutoBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AutoBean getAutoBean() {
        return mAutoBean;
    }

    public void setAutoBean(AutoBean mAutoBean) {
        this.mAutoBean = mAutoBean;
    }
}
