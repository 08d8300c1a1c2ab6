/*
 * Mutable bag of everything a share may need: the caller fills only the fields its shareType uses,
 * and the share code reads them back. No setter checks or links fields, so setting shareType
 * neither clears nor requires any other field. The bitmap is transient, so serializers that honour
 * the modifier skip it.
 */
package model;

import android.graphics.Bitmap;
import bean.DistListBean;

/**
 * What to share and how: shareType 0 web link, 1 poster image, 2 mini program / person card,
 * 3 goods list; channel 0 WeChat, 2 mini program; pageType 0 a member's offers, else one card.
 */
public class ShareInfoBean {
    private String title;
    private String description;
    private String url;
    private String imageUrl;
    private String thumbUrl;
    /**
     * An int resource id that stays 0 when unset, and Android treats 0 as no resource.
     */
    private int iconRes;
    /**
     * An unset int is 0, so a bean whose shareType was never set reads as a web-link share.
     */
    private int shareType;
    /**
     * 0 is also the int default, so leaving pageType unset selects a member's offers rather than a
     * single card.
     */
    private int pageType;
    private int supplyType;
    private int subType;
    /**
     * The default 0 is the WeChat channel, so a mini-program share must set 2 explicitly.
     */
    private int channel;
    /**
     * id is an int while userId, targetId and memberId are Strings; each must be passed in its own
     * type, because nothing converts between them.
     */
    private int id;
    private String userId;
    private String targetId;
    private String memberId;
    /**
     * path and miniProgramPath are separate fields with no fallback; the getter of whichever one
     * was not set returns null.
     */
    private String path;
    private String miniProgramPath;
    private int miniProgramType;
    private String copyText;
    /**
     * listBean and message keep the caller's objects, not copies, so changes made to those objects
     * after setting show in the share.
     */
    private DistListBean.ListBean listBean;
    private PersonMessageBean message;
    /**
     * linkMode and noPoster default to false and turn on only through an explicit setter call.
     */
    private boolean linkMode;
    private boolean noPoster;
    private int status;
    private int contentType;
    private int sourceType;
    /**
     * shareFriends and shareMoments are independent: the bean accepts both true, both false or
     * either one alone.
     */
    private boolean shareFriends;
    private boolean shareMoments;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public int getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getCopyText() {
        return copyText;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public DistListBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(DistListBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public PersonMessageBean getMessage() {
        return message;
    }

    public void setMessage(PersonMessageBean message) {
        this.message = message;
    }

    public boolean isLinkMode() {
        return linkMode;
    }

    public void setLinkMode(boolean linkMode) {
        this.linkMode = linkMode;
    }

    public boolean isNoPoster() {
        return noPoster;
    }

    public void setNoPoster(boolean noPoster) {
        this.noPoster = noPoster;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public boolean isShareFriends() {
        return shareFriends;
    }

    public void setShareFriends(boolean shareFriends) {
        this.shareFriends = shareFriends;
    }

    public boolean isShareMoments() {
        return shareMoments;
    }

    public void setShareMoments(boolean shareMoments) {
        this.shareMoments = shareMoments;
    }

    /**
     * Because the bitmap is transient, it is lost whenever the bean is serialized and rebuilt, so
     * it must be set again on the new copy.
     */
    private transient Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
