package com.seldato.videotool.Bean;

import java.util.List;

/**
 * 百度通用文字识别的结果
 */
public class BaiDuOCRTextBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<WordsResultBean> words_result;

        public List<WordsResultBean> getWords_result() {
            return words_result;
        }

        public static class WordsResultBean {
            private String words;

            public String getWords() {
                return words;
            }
        }
    }
}
