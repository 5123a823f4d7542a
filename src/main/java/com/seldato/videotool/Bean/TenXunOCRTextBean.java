package com.seldato.videotool.Bean;

import java.util.List;

/**
 * 腾讯AI通用OCR的应答
 */
public class TenXunOCRTextBean {
    private int ret;
    private String msg;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemListBean> item_list;

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public static class ItemListBean {
            private String itemstring;

            public String getItemstring() {
                return itemstring;
            }
        }
    }
}
