/*
 * Builds an intention request that lists goods entries and names one target member; values pass
 * through setters unchanged, with no checks.
 */
package com.welbenex.glny.model.postParmarModel;

import java.util.List;

public class IntentionAddPostModel {

    /**
     * goodsLists : [{"marketGoodsId":"91197","stock":"110"},{"marketGoodsId":"110","stock":"270"}]
     * toMember :
     */

    private List<GoodsListsBean> goodsLists;
    private String toMember;

    public void setGoodsLists(List<GoodsListsBean> goodsLists) {
        this.goodsLists = goodsLists;
    }

    public void setToMember(String toMember) {
        this.toMember = toMember;
    }

    /**
     * Static nested, so entries need no outer instance; both fields are Strings, and the sample
     * lists id 91197 with stock 110, then id 110 with stock 270.
     */
    public static class GoodsListsBean {
        /**
         * marketGoodsId : 91197
         * stock : 110
         */

        private String marketGoodsId;
        private String stock;

        public void setMarketGoodsId(String marketGoodsId) {
            this.marketGoodsId = marketGoodsId;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
