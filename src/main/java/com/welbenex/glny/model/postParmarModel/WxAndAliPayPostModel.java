/*
 * Public-field carrier for payment parameters whose field names follow the snake_case keys used in
 * the payload. It is Serializable, so it can be passed whole where Java serialization is used.
 */
package com.welbenex.glny.model.postParmarModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WxAndAliPayPostModel implements Serializable
{

    public String appid;
    public String biz_content;
    public String method;
    public String noncestr;
    public String notify_url;
    /**
     * package is a Java keyword and cannot name a field. Gson maps this field to the JSON key
     * "package" in both directions.
     */
    @SerializedName(value = "package")
    public String packageValue;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String sign_type;
    public String timestamp;
    public String version;
    public String app_id;
    public String pay_object;
    public String charset;

}
