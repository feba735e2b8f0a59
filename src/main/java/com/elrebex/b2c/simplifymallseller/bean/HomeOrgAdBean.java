/*
 * Response holder for the home page ads: code, message and a list of entries that each carry one
 * image URL. Any level is null when its key is absent or null in the JSON, so callers check data
 * and advertisingList before iterating.
 */
package com.elrebex.b2c.simplifymallseller.bean;

import java.util.List;

/**
 * 首页广告 {code, msg, data: {advertisingList}}
 */
public class HomeOrgAdBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AdvertisingListBean> advertisingList;

        public List<AdvertisingListBean> getAdvertisingList() {
            return advertisingList;
        }

        public static class AdvertisingListBean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
