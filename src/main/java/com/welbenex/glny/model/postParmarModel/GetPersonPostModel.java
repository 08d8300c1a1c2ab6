/*
 * Carries the String id of a person to look up.
 */
package com.welbenex.glny.model.postParmarModel;

/**
 * Describe:查询个人
 */
public class GetPersonPostModel {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
