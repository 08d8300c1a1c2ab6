/*
 * Read-only member card: every field is private and has only a getter, so the values come from
 * outside the class and nothing here changes them afterwards.
 */
package model;

/**
 * A member's card (room owner / shared person).
 */
public class PersonMessageBean {
    private String id;
    /**
     * avatar and headImage, name and nickname, and company and companyName are separate fields,
     * and the class never falls back from one to the other, so a caller that reads one of a pair
     * gets null if only the other was filled.
     */
    private String avatar;
    private String name;
    private String company;
    private String fansNum;
    private String headImage;
    private String nickname;
    private String companyName;
    /** "2" enterprise, "3" merchant */
    private String identityType;
    /**
     * qrCodeUrl and the share fields are returned exactly as stored, with no defaults; a share
     * built from a card without them gets nulls.
     */
    private String qrCodeUrl;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareImage;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * This is a String, so compare it with equals("2") rather than as a number; null or any other
     * value is neither of the two kinds.
     */
    public String getIdentityType() {
        return identityType;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImage() {
        return shareImage;
    }
}
