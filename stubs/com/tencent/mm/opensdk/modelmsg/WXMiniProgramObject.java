/** Stand-in for WeChat OpenSDK's WXMiniProgramObject (com.tencent.mm.opensdk.modelmsg): a shared mini program page. */
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public static final int MINIPROGRAM_TYPE_RELEASE = 0;
    public static final int MINIPROGRAM_TYPE_TEST = 1;
    public static final int MINIPROGRAM_TYPE_PREVIEW = 2;

    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;

    @Override
    public int type() {
        return TYPE_MINIPROGRAM;
    }
}
