/*
 * Wraps one FloatType value, which is set in the constructor and can be replaced through
 * setFloatType.
 */
package com.seldato.videotool.Bean;

public class InitFloatBean {
    private FloatType mFloatType;

    public InitFloatBean(FloatType mFloatType) {
        this.mFloatType = mFloatType;
    }

    public FloatType getFloatType() {
        return mFloatType;
    }

    public void setFloatType(FloatType mFloatType) {
        this.mFloatType = mFloatType;
    }

    /**
     * There are ten constants, and reordering them changes their ordinal() values and the order
     * that values() returns.
     */
    public enum FloatType {
        action, pointView, swipPlus
        , hand, handPlus
        , track, record, pause
        , menu, quicklist
    }
}
