/*
 * One class plays two roles. As the parsed home response it carries each section's list, and as a
 * feed row it carries an itemType that a multi-type adapter reads through getItemType. The outer
 * class has setters, so rows can be built in code by copying one section list into a new bean and
 * setting its type. The nested beans are getter-only and rely on field parsing.
 */
package com.welbenex.glny.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One section of the home feed (item type 1-6: icons, practical icons, banner, today's prices, news,
 * members); /index/main answers one bean holding every section's list.
 */
public class HomePageBean implements MultiItemEntity {
    /**
     * The first icon list, typed the same as the second section's, so both use TopIconBoBean.
     */
    private List<TopIconBoBean> topIconBo;
    private List<TopIconBoBean> secondSectionList;
    private List<BannerListBean> thirdSectionList;
    private List<TodayInfoBean> fourthSectionList;
    private List<InfoBoListBean> fifthSectionList;
    /**
     * A list of lists: each inner list is one group of icons, not a single icon.
     */
    private List<List<TopIconBoBean>> sixthSectionList;
    private LogoBoBean logoBo;

    public List<TopIconBoBean> getTopIconBo() {
        return topIconBo;
    }

    public void setTopIconBo(List<TopIconBoBean> topIconBo) {
        this.topIconBo = topIconBo;
    }

    public List<TopIconBoBean> getSecondSectionList() {
        return secondSectionList;
    }

    public void setSecondSectionList(List<TopIconBoBean> secondSectionList) {
        this.secondSectionList = secondSectionList;
    }

    public List<BannerListBean> getThirdSectionList() {
        return thirdSectionList;
    }

    public void setThirdSectionList(List<BannerListBean> thirdSectionList) {
        this.thirdSectionList = thirdSectionList;
    }

    public List<TodayInfoBean> getFourthSectionList() {
        return fourthSectionList;
    }

    public void setFourthSectionList(List<TodayInfoBean> fourthSectionList) {
        this.fourthSectionList = fourthSectionList;
    }

    public List<InfoBoListBean> getFifthSectionList() {
        return fifthSectionList;
    }

    public void setFifthSectionList(List<InfoBoListBean> fifthSectionList) {
        this.fifthSectionList = fifthSectionList;
    }

    public List<List<TopIconBoBean>> getSixthSectionList() {
        return sixthSectionList;
    }

    public void setSixthSectionList(List<List<TopIconBoBean>> sixthSectionList) {
        this.sixthSectionList = sixthSectionList;
    }

    public LogoBoBean getLogoBo() {
        return logoBo;
    }

    public void setLogoBo(LogoBoBean logoBo) {
        this.logoBo = logoBo;
    }

    /**
     * The type defaults to 0, which is outside 1-6, so it must be set before the bean is added to
     * a feed.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        // Only the type is printed; the section lists are left out.
        return "HomePageBean{itemType=" + itemType + "}";
    }

    /**
     * An icon: type 2 opens the link with the phone number, 3 shares it.
     */
    public static class TopIconBoBean {
        private String code;
        private String name;
        private String title;
        private String iconUrl;
        private String link;
        /**
         * An int, so a missing key reads as 0, which is neither 2 nor 3.
         */
        private int type;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getLink() {
            return link;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * jumpType 1 opens by paramsType (group chat / member), 2 a link; needLogin 1 asks for log-in.
     */
    public static class BannerListBean {
        private String code;
        private String imageUrl;
        /**
         * jumpType and needLogin are ints that default to 0 when absent, so neither the jump nor
         * the login rule applies then.
         */
        private int jumpType;
        private int needLogin;
        private String paramsType;
        private String url;
        /**
         * Carries the user or group ids used by the paramsType jumps; it stays null if the
         * response has no params.
         */
        private ParamsBean params;

        public String getCode() {
            return code;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getJumpType() {
            return jumpType;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public String getParamsType() {
            return paramsType;
        }

        public String getUrl() {
            return url;
        }

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean {
            private String userId;
            private String groupId;
            private String groupName;

            public String getUserId() {
                return userId;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }
        }
    }

    /**
     * trend 1 up, 2 flat, 3 down.
     */
    public static class TodayInfoBean {
        private String title;
        private String value;
        private String unit;
        /**
         * Missing trend reads as 0, which matches none of the three states.
         */
        private int trend;
        /**
         * The change figures stay as text, so sign and format come as the server sends them.
         */
        private String changePercent;
        private String changeAmount;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public int getTrend() {
            return trend;
        }

        public String getChangePercent() {
            return changePercent;
        }

        public String getChangeAmount() {
            return changeAmount;
        }
    }

    /**
     * One news entry in the fifth section: text fields plus a picture and a link, all as strings.
     */
    public static class InfoBoListBean {
        private String title;
        private String subtitle;
        private String extra;
        private String desc;
        private String imageUrl;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getExtra() {
            return extra;
        }

        public String getDesc() {
            return desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The logo picture and where tapping it leads, both as plain strings.
     */
    public static class LogoBoBean {
        private String imageUrl;
        private String linkUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
