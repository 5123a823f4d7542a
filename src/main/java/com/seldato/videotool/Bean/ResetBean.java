package com.seldato.videotool.Bean;

/**
 * 用户ID已重置事件
 */
public class ResetBean {
}
