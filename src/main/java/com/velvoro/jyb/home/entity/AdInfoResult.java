/*
 * Holds the ad-image answer as nested beans: result, then adPageInfo, then a list of items. Each
 * item has an image address, a tap target address and an isLogin flag. Every level starts null and
 * is filled only through its setter, so a reader must check each step before reaching the list.
 */
package com.velvoro.jyb.home.entity;

import com.velvoro.jyb.common.entity.Result;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 广告图片信息
 */
public class AdInfoResult extends Result {

    private ResultBean result;

    /**
     * Returns null unless setResult was given a value.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The nested classes implement Serializable so that a bean and all of its levels can be passed
     * whole.
     */
    public static class ResultBean implements Serializable {
        private AdPageInfoBean adPageInfo;

        public AdPageInfoBean getAdPageInfo() {
            return adPageInfo;
        }

        public void setAdPageInfo(AdPageInfoBean adPageInfo) {
            this.adPageInfo = adPageInfo;
        }

        public static class AdPageInfoBean implements Serializable {
            /**
             * The items keep the order in which they were set; the list may be null or empty.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {
                /**
                 * 广告图片地址
                 */
                private String adImgUrl;
                /**
                 * 点击跳转地址
                 */
                private String adUrl;
                /**
                 * "1" means a tap enters the app instead of opening adUrl.
                 */
                private String isLogin;

                /**
                 * The getters return the strings as stored, with no trimming and no defaults, so
                 * any of them may be null.
                 */
                public String getAdImgUrl() {
                    return adImgUrl;
                }

                public void setAdImgUrl(String adImgUrl) {
                    this.adImgUrl = adImgUrl;
                }

                public String getAdUrl() {
                    return adUrl;
                }

                public void setAdUrl(String adUrl) {
                    this.adUrl = adUrl;
                }

                public String getIsLogin() {
                    return isLogin;
                }

                public void setIsLogin(String isLogin) {
                    this.isLogin = isLogin;
                }
            }
        }
    }
}
