/*
 * Flat record of twelve String fields that one constructor fills at once, each with its own getter
 * and setter. Every value is text, including ones that read like flags or counts, and nothing here
 * parses, checks or converts them. Callers that need numbers or booleans must convert them
 * themselves and handle null or malformed text.
 */
package com.seldato.videotool.Bean;

public class DataBean  {
    /**
     * The fields have no access modifier, so other classes in this package can read and write them
     * directly, bypassing the setters.
     */
    String userid;
    String objid;
    String objname;
    String objtype;
    String objdetail;
    String objapp;
    String appversion;
    String ispublic;
    String parentuser;
    /**
     * Kept as a String like the rest. A caller doing arithmetic must parse it first, and that
     * parse fails on null or non-numeric text.
     */
    String downnum;
    String other01;
    String other02;
    /**
     * All twelve arguments share the String type and are matched only by position, so swapping two
     * of them still compiles and silently stores values in the wrong fields.
     */
    public DataBean(String userid, String objid, String objname, String objtype, String objdetail, String objapp,
                    String appversion, String ispublic, String parentuser, String downnum, String other01, String other02) {
        this.userid = userid;
        this.objid = objid;
        this.objname = objname;
        this.objtype = objtype;
        this.objdetail=objdetail;
        this.objapp = objapp;
        this.appversion = appversion;
        this.ispublic=ispublic;
        this.parentuser=parentuser;
        this.downnum=downnum;
        this.other01 = other01;
        this.other02=other02;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getObjid() {
        return objid;
    }

    public void setObjid(String objid) {
        this.objid = objid;
    }

    public String getObjname() {
        return objname;
    }

    public void setObjname(String objname) {
        this.objname = objname;
    }

    public String getObjtype() {
        return objtype;
    }

    public void setObjtype(String objtype) {
        this.objtype = objtype;
    }

    public String getObjdetail() {
        return objdetail;
    }

    public void setObjdetail(String objdetail) {
        this.objdetail = objdetail;
    }

    public String getObjapp() {
        return objapp;
    }

    public void setObjapp(String objapp) {
        this.objapp = objapp;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getIspublic() {
        return ispublic;
    }

    public void setIspublic(String ispublic) {
        this.ispublic = ispublic;
    }

    public String getParentuser() {
        return parentuser;
    }

    public void setParentuser(String parentuser) {
        this.parentuser = parentuser;
    }

    public String getDownnum() {
        return downnum;
    }

    public void setDownnum(String downnum) {
        this.downnum = downnum;
    }

    public String getOther01() {
        return other01;
    }

    public void setOther01(String other01) {
        this.other01 = other01;
    }

    public String getOther02() {
        return other02;
    }

    public void setOther02(String other02) {
        this.other02 = other02;
    }
}
