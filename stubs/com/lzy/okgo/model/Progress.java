/** Stand-in for OkGo 3's Progress (com.lzy.okgo.model): how far a transfer has come. */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {

    public String url;
    public String filePath;
    public String fileName;
    /** 0..1 */
    public float fraction;
    /** bytes so far */
    public long currentSize;
    /** total bytes, -1 when unknown */
    public long totalSize = -1;
    /** bytes per second */
    public long speed;
}
