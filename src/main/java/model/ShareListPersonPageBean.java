/*
 * Read-only data for a member's offers poster: the member's head image, name, company, identity
 * and offer type, QR code, a total, and one row per offer. There are no setters.
 */
package model;

import java.util.List;

/**
 * A member's offers for the share poster.
 */
public class ShareListPersonPageBean {
    private String headImage;
    private String nickname;
    private String companyName;
    private String identityType;
    private String offerType;
    private String qrCodeUrl;
    /**
     * total is a separate int that nothing here ties to the list's size, so a caller showing a
     * count must decide which of the two it means.
     */
    private int total;
    private List<ListBean> list;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String subtitle;
        private String city;
        /**
         * A row's status is a String, so it is shown or compared as text rather than as a number.
         */
        private String status;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCity() {
            return city;
        }

        public String getStatus() {
            return status;
        }
    }
}
