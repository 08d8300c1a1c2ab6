/** Stand-in for Tencent IM SDK's V2TIMTextElem (com.tencent.imsdk.v2): the text of a text message. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMTextElem implements Serializable {
    String text;

    public String getText() {
        return text;
    }
}
