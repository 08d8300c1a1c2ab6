/*
 * Holds a list of banner entries on top of BaseModel. Each entry carries an image, a sort order, a
 * redirect type and URL, a key, a login flag and a nested ParamsBean of group, market and user id
 * strings.
 */
package com.welbenex.glny.model;

import java.util.List;

import model.BaseModel;

public class BannerBean extends BaseModel {

    private String serviceUrl;
    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {

        private int id;
        private String img;
        private String originalModular;
        private int sort;
        private int redirectType;
        private String redirectUrl;
        private String key;

        /**
         * Kept as an int rather than a boolean, so callers compare it as a number. It reads 0 when
         * never assigned.
         */
        private int isLogin;
        private ParamsBean params;

        public String getImg() {
            return img;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getKey() {
            return key;
        }

        public String getOriginalModular() {
            return originalModular;
        }

        public ParamsBean getParams() {
            return params;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        /**
         * Three id strings nested in each banner entry. Any of them is null when never assigned.
         */
        public static class ParamsBean {

            private String groupId;
            private String marketId;
            private String uid;

            public String getGroupId() {
                return groupId;
            }

            public String getMarketId() {
                return marketId;
            }

            public String getUid() {
                return uid;
            }
        }
    }
}
