/*
 * Write-only request body: it has setters only, so its fields are read by whatever serializes it.
 * ids and shareIds are two separate lists, and the setters keep the caller's list objects rather
 * than copies.
 */
package model.postmodel;

import java.util.List;

/**
 * Request body: the offers chosen to go with a share.
 */
public class CheckedShareListPostModel {
    private String type;
    private String userId;
    private String goodsId;
    private List<String> ids;
    private List<String> shareIds;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setShareIds(List<String> shareIds) {
        this.shareIds = shareIds;
    }
}
