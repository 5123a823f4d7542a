/*
 * Wraps a single mutable boolean, stopHand, given in the constructor and exposed through a getter
 * and setter.
 */
package com.syvolin.intentsdklibrary.Bean;

public class StopHandBean {
    private boolean stopHand;

    public StopHandBean(boolean stopHand) {
        this.stopHand = stopHand;
    }

    public boolean isStopHand() {
        return stopHand;
    }

    public void setStopHand(boolean stopHand) {
        this.stopHand = stopHand;
    }
}
