/*
 * Serializable data holder for a list of entries, each pairing a list of goods with one member
 * record. Nothing here computes or checks values. Fields without setters get their values from
 * outside this class, for example through Java deserialization. Every nested class also implements
 * Serializable, so the whole tree can be written as one object graph.
 */
package bean;

import java.io.Serializable;
import java.util.List;

import model.BaseModel;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields changes it, and copies serialized from the older shape then fail to read back.
 */
public class DistListBean extends BaseModel implements Serializable {

    /**
     * Null when no list was supplied. getList returns this field itself, so a caller that changes
     * the list changes this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * Each entry holds exactly one member record next to this goods list.
         */
        private List<MarketGoodsListBean> marketGoodsList;
        private MemberListBean memberList;

        public List<MarketGoodsListBean> getMarketGoodsList() {
            return marketGoodsList;
        }

        public MemberListBean getMemberList() {
            return memberList;
        }

        /**
         * Every field is a String except status (int) and isCheck (boolean), so values such as
         * price and stock are stored and returned as text, and any arithmetic on them needs
         * parsing by the caller.
         */
        public static class MarketGoodsListBean implements Serializable {

            private String cityName;
            private String compare;
            private String countryAndFactory;
            private String countryName;
            private String factoryNo;
            private String id;
            private String needStock;
            private String price;
            private String priceStr;
            private String productChildClass;
            private String productChildClassStr;
            private String productMainClass;
            private String productMainClassStr;
            private String provinceName;
            private String specs;
            private String specsStr;
            private int status;
            private String stock;
            private String stockStatus;
            private String stockStatusStr;
            private String stockStr;
            private String warehouseCityId;
            private String warehouseCityIdStr;
            private String warehouseName;
            private String warehousePlace;
            private String warehouseProvinceId;
            private String warehouseProvinceIdStr;
            /**
             * False for a new object. It is not transient, so a checked state is kept when the
             * bean is serialized and read back.
             */
            private boolean isCheck;
            public String getCountryAndFactory() {
                return countryAndFactory;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getFactoryNo() {
                return factoryNo;
            }

            public String getId() {
                return id;
            }

            /**
             * needStock and isCheck are the only goods fields with setters, so they are the only
             * ones that can change after the object is filled.
             */
            public String getNeedStock() {
                return needStock;
            }

            public String getPriceStr() {
                return priceStr;
            }

            public String getProductChildClassStr() {
                return productChildClassStr;
            }

            public String getSpecsStr() {
                return specsStr;
            }

            /**
             * Returns the raw int, which is 0 when no value was supplied.
             */
            public int getStatus() {
                return status;
            }

            public String getStockStatus() {
                return stockStatus;
            }

            public String getStockStatusStr() {
                return stockStatusStr;
            }

            public String getStockStr() {
                return stockStr;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getWarehousePlace() {
                return warehousePlace;
            }
            public void setCheck(boolean check) {
                isCheck = check;
            }
            public void setNeedStock(String needStock) {
                this.needStock = needStock;
            }

            public boolean isCheck() {
                return isCheck;
            }
        }

        /**
         * Unlike the goods entries, member records have setters for company, fans, follow status,
         * head image, id, real name and user id. Those can be edited in place, while the remaining
         * fields can only be read here.
         */
        public static class MemberListBean implements Serializable {

            private String address;
            /**
             * Held as an int, so a missing value reads as 0 rather than null.
             */
            private int businessStatus;
            private String company;
            private String fans;
            private String followMemberNoStatus;
            private String headImg;
            private String id;
            private String realName;
            private int status;
            private String userId;
            private String codeUrl;
            private String groupId;
            private String identityType;
            private String marketId;
            private String num;
            private String no;


            public String getAddress() {
                return address;
            }

            public int getBusinessStatus() {
                return businessStatus;
            }

            public String getCodeUrl() {
                return codeUrl;
            }

            public String getCompany() {
                return company;
            }

            public String getFans() {
                return fans;
            }

            public String getFollowMemberNoStatus() {
                return followMemberNoStatus;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getId() {
                return id;
            }

            public String getIdentityType() {
                return identityType;
            }

            public String getMarketId() {
                return marketId;
            }

            /**
             * Reads onlineNum, which is declared further down with the share fields; where a field
             * is declared has no effect on these getters.
             */
            public String getOnlineNum() {
                return onlineNum;
            }

            public String getRealName() {
                return realName;
            }

            public String getShareContent() {
                return shareContent;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getUserId() {
                return userId;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public void setFollowMemberNoStatus(String followMemberNoStatus) {
                this.followMemberNoStatus = followMemberNoStatus;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Read by getOnlineNum and the three share getters above; none of the four has a
             * setter.
             */
            private String onlineNum;
            private String shareUrl;
            private String shareTitle;
            private String shareContent;


        }
    }
}
