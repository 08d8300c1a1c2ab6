/*
 * Groups an orderNum and an orderTotalAmount with four income figures, each a RechargeMapBean
 * holding a proportion and a totalIncomeAmount. It also holds a list of ConsumeRankVoListBean
 * rows. All amounts are kept as text, so any arithmetic needs parsing first. The four income
 * fields share one type, so code that reads one of them reads all four the same way.
 */
package com.welbenex.glny.model;

import java.util.List;

public class OperatingAnalyzeBean {

    private String orderNum;
    private String orderTotalAmount;
    private RechargeMapBean platGoodsIncomeMap;
    private RechargeMapBean plateFormRewardMap;
    private RechargeMapBean rechargeMap;
    private RechargeMapBean seltGoodsIncomeMap;
    private String time;
    private List<ConsumeRankVoListBean> consumeRankVoList;

    public List<ConsumeRankVoListBean> getConsumeRankVoList() {
        return consumeRankVoList;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }




    public RechargeMapBean getPlatGoodsIncomeMap() {
        return platGoodsIncomeMap;
    }

    public RechargeMapBean getPlateFormRewardMap() {
        return plateFormRewardMap;
    }




    public RechargeMapBean getRechargeMap() {
        return rechargeMap;
    }

    public RechargeMapBean getSeltGoodsIncomeMap() {
        return seltGoodsIncomeMap;
    }


    public String getTime() {
        return time;
    }



    public static class RechargeMapBean {

        private String proportion;
        private String totalIncomeAmount;

        public String getProportion() {
            return proportion;
        }


        public String getTotalIncomeAmount() {
            return totalIncomeAmount;
        }


    }

    public static class ConsumeRankVoListBean {

        private String consumeAmount;
        private String name;
        private String orderNum;
        private String memberId;
        private String payTime;

        public String getConsumeAmount() {
            return consumeAmount;
        }


        /**
         * Returns the String field under the declared type Object, so callers get text only after
         * a cast or toString. A null name is returned as null.
         */
        public Object getName() {


            return name;
        }



        public String getOrderNum() {
            return orderNum;
        }


    }
}
