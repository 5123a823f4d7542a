/*
 * Holds one string value, given at construction and replaceable through its setter; nothing checks
 * it.
 */
package com.seldato.videotool.Bean;

public class CloseNotic {
    private String closeNotic;

    public CloseNotic(String closeNotic){
        this.closeNotic=closeNotic;
    }

    public String getCloseNotic() {
        return closeNotic;
    }

    public void setCloseNotic(String closeNotic) {
        this.closeNotic = closeNotic;
    }
}
