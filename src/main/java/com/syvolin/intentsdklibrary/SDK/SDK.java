package com.syvolin.intentsdklibrary.SDK;

/**
 * 当前自动化的运行状态
 */
public class SDK {
    /**
     * 是否暂停
     */
    public static boolean pause;
    /**
     * 是否正在运行
     */
    public static boolean isRunning;
    /**
     * 当前执行到第几个动作（从0开始）
     */
    public static int nowNum;
    /**
     * 动作总数
     */
    public static int allNum;
}
