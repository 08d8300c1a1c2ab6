/** Stand-in for WeChat OpenSDK's WXImageObject (com.tencent.mm.opensdk.modelmsg): a shared image (PNG bytes). */
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * No size check guards imageData here, unlike the OpenSDK object's checkArgs.
 */
public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;
    public String imagePath;

    public WXImageObject() {
    }

    public WXImageObject(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            imageData = out.toByteArray();
        }
    }

    @Override
    public int type() {
        return TYPE_IMG;
    }
}
