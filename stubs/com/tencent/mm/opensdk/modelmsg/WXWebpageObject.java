/** Stand-in for WeChat OpenSDK's WXWebpageObject (com.tencent.mm.opensdk.modelmsg): a shared web link. */
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject() {
    }

    public WXWebpageObject(String url) {
        webpageUrl = url;
    }

    @Override
    public int type() {
        return TYPE_URL;
    }
}
