/*
 * Holds a flag string together with a set of strings.
 */
package com.seldato.videotool.Bean;

import java.util.Set;
import java.util.TreeSet;

//通知缓存类
public class NoticSaveBean {
    private String flag;
    private Set<String> noticList ;
    /**
     * The constructor ends by storing the caller's set itself, so the field's ordering, duplicate
     * handling and nullness are whatever that set provides.
     */
    public NoticSaveBean(String flag, Set<String> noticList){
        this.noticList = new TreeSet<String>();
        this.flag = flag;
        this.noticList=noticList;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Set<String> getNoticList() {
        return noticList;
    }

    public void setNoticList(Set<String> noticList) {
        this.noticList = noticList;
    }
}
