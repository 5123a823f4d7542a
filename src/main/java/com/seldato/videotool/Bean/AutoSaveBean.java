/*
 * Pairs one AutoBean with a list of ActionBean records so both travel as one value. The list
 * reference is stored as given, not copied, so later changes the caller makes to that list show
 * through getActionBeanList.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Bean.SQL.ActionBean;
import com.seldato.videotool.Bean.SQL.AutoBean;

import java.util.List;

public class AutoSaveBean {
    private AutoBean mAutoBean;
    /**
     * May be null or empty, because the constructor accepts whatever list is passed.
     */
    private List<ActionBean> mActionBeanList;

    public AutoSaveBean(AutoBean mAutoBean, List<ActionBean> mActionBeanList) {
        this.mAutoBean = mAutoBean;
        this.mActionBeanList = mActionBeanList;
    }

    public AutoBean getAutoBean() {
        return mAutoBean;
    }

    public void setAutoBean(AutoBean mAutoBean) {
        this.mAutoBean = mAutoBean;
    }

    public List<ActionBean> getActionBeanList() {
        return mActionBeanList;
    }

    public void setActionBeanList(List<ActionBean> mActionBeanList) {
        this.mActionBeanList = mActionBeanList;
    }
}
