package com.welbenex.glny.model.postParmarModel;

public class IsOpenBookPostModel {

    /**
     * The query, open and close codes are Strings, not ints.
     */
    private String type;//0为查询 1为开启 2为关闭

}
