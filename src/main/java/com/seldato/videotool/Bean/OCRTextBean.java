package com.seldato.videotool.Bean;

/**
 * 识别出的一段文字
 */
public class OCRTextBean {
}
