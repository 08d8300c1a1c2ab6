/*
 * Describes one purchasable item: name, content, description, images, inventory, cartSavedCount,
 * itemCount, minPurchase, a price string and a unit. The numeric fields are ints, so they read 0
 * when never assigned. Nothing has a setter, and goodsId and thumb are held without getters.
 */
package com.welbenex.glny.model;

public class PurchaseGoodsDetailBean {


    private int cartSavedCount;
    private String content;
    private String desc;
    private int goodsId;
    private String goodsName;
    private int goodsRelationId;
    private String imgSrc;
    private String imgStr;
    private int inventory;
    private int itemCount;
    /**
     * This class applies no bound from minPurchase. Any check against it has to be done by whoever
     * reads it.
     */
    private int minPurchase;
    private String opriceDeal;
    private String purchaseName;
    private String thumb;
    private String unitName;

    public int getCartSavedCount() {
        return cartSavedCount;
    }


    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }



    public String getGoodsName() {
        return goodsName;
    }






    public int getGoodsRelationId() {
        return goodsRelationId;
    }

    public String getImgSrc() {
        return imgSrc;
    }



    public String getImgStr() {
        return imgStr;
    }



    public int getInventory() {
        return inventory;
    }

    public int getItemCount() {
        return itemCount;
    }




    public int getMinPurchase() {
        return minPurchase;
    }




    public String getOpriceDeal() {
        return opriceDeal;
    }

    public String getPurchaseName() {
        return purchaseName;
    }



    public String getUnitName() {
        return unitName;
    }




}
