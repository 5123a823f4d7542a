package com.seldato.videotool.Bean.SQL;

/**
 * analysis描述:触发方式，以JSON形式存于AutoBean
 **/
public class ExecuteBean {
    /**
     * 触发类型，见ActionData.executeType_*
     */
    private String executeType;
    private String executeName;
    private String executeValue;

    public ExecuteBean(String executeType, String executeName, String executeValue) {
        this.executeType = executeType;
        this.executeName = executeName;
        this.executeValue = executeValue;
    }
}
