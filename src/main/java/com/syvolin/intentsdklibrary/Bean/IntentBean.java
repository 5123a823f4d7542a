package com.syvolin.intentsdklibrary.Bean;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 语音指令，由RegexData的JSON生成
 */
@Entity
public class IntentBean {
    @Id(autoincrement = true)
    private Long id;
    @SerializedName("IntentGroup")
    private String intentGroup;
    @SerializedName("IntentName")
    private String intentName;
    @SerializedName("IntentID")
    private String intentID;
    @SerializedName("Regex")
    private String regex;
    @SerializedName("Exemaple")
    private String exemaple;
    @SerializedName("Level")
    private String level;

    public IntentBean(Long id, String intentGroup, String intentName, String intentID, String regex,
                      String exemaple, String level) {
        this.id = id;
        this.intentGroup = intentGroup;
        this.intentName = intentName;
        this.intentID = intentID;
        this.regex = regex;
        this.exemaple = exemaple;
        this.level = level;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIntentGroup() {
        return intentGroup;
    }

    public void setIntentGroup(String intentGroup) {
        this.intentGroup = intentGroup;
    }

    public String getIntentName() {
        return intentName;
    }

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }

    public String getIntentID() {
        return intentID;
    }

    public void setIntentID(String intentID) {
        this.intentID = intentID;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getExemaple() {
        return exemaple;
    }

    public void setExemaple(String exemaple) {
        this.exemaple = exemaple;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
