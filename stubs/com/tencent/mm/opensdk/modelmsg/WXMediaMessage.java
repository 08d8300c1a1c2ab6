/** Stand-in for WeChat OpenSDK's WXMediaMessage (com.tencent.mm.opensdk.modelmsg): a shared message (title, description, JPEG thumbnail, media object). */
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * There is no checkArgs here; the OpenSDK message rejects an oversized thumbnail, title or
 * description.
 */
public final class WXMediaMessage {
    public interface IMediaObject {
        int TYPE_IMG = 2;
        int TYPE_URL = 5;
        int TYPE_MINIPROGRAM = 36;

        int type();
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public final void setThumbImage(Bitmap bitmap) {
        if (bitmap == null) {
            thumbData = null;
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}
