/*
 * Declares order timing and fee fields. Each time is kept as a stamp string and a display string,
 * alongside a chain id and name.
 */
package com.welbenex.glny.model;

public class GlxsCheckOrderTimeBean {

    private String chainName;
    private int chainId;
    private String totalFee;
    private String orderId;
    private String overTimeStamp;
    private String createTimeStr;
    private String surplusTimeStamp;
    private String overTimeStr;
    private String createTimeStamp;
    private String totalFeeStr;
}
