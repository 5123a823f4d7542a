/*
 * Wraps one ActionData.OCREnum value, set in the constructor and replaceable through setOCREnum,
 * and nothing here rejects null.
 */
package com.seldato.videotool.Bean;

import com.seldato.videotool.Util.ActionData;

public class OCRTypeBean {
    private ActionData.OCREnum mOCREnum;

    public OCRTypeBean(ActionData.OCREnum mOCREnum) {
        this.mOCREnum = mOCREnum;
    }

    public ActionData.OCREnum getOCREnum() {
        return mOCREnum;
    }

    public void setOCREnum(ActionData.OCREnum mOCREnum) {
        this.mOCREnum = mOCREnum;
    }
}
