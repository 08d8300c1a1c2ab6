package com.yzq.zxinglibrary.common;

/** Stand-in for yzq zxing-library's Constant (com.yzq.zxinglibrary.common): the result extra of a scan. */
public final class Constant {

    /** Intent extra holding the scanned text. */
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
