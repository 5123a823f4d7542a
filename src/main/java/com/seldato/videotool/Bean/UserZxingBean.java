/*
 * Holds three strings, userBrand, userModel and userID, set together in the constructor and then
 * read or replaced one at a time.
 */
package com.seldato.videotool.Bean;

public class UserZxingBean {
    /**
     * ZxingBean carries the same three fields under the same accessor names.
     */
    private String userBrand;
    private String userModel;
    private String userID;

    public UserZxingBean(String userBrand, String userModel, String userID) {
        this.userBrand = userBrand;
        this.userModel = userModel;
        this.userID = userID;
    }

    public String getUserBrand() {
        return userBrand;
    }

    public void setUserBrand(String userBrand) {
        this.userBrand = userBrand;
    }

    public String getUserModel() {
        return userModel;
    }

    public void setUserModel(String userModel) {
        this.userModel = userModel;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
