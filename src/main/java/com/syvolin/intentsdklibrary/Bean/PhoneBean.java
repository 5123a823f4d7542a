package com.syvolin.intentsdklibrary.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 联系人
 */
@Entity
public class PhoneBean {
    @Id(autoincrement = true)
    private Long id;
    private String userName;
    private String phoneNum;

    public PhoneBean(Long id, String userName, String phoneNum) {
        this.id = id;
        this.userName = userName;
        this.phoneNum = phoneNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
