/*
 * Write-only request body naming whose shared offers to list. All five fields are independent:
 * supplyType defaults to 0, the String ids stay null unless set, and nothing checks that any of
 * them is filled.
 */
package model.postmodel;

/**
 * Request body: list a member's shared offers.
 */
public class ShareListPostModel {
    private int supplyType;
    private String targetId;
    private String memberId;
    private String userId;
    private String companyId;

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
