/*
 * Holds fuzzy-search input text and a warehouse location filter; both Strings stay null until set.
 */
package com.welbenex.glny.model.postParmarModel;

public class LikeSearchPostModel {
    private String inputData;
    private String whLocation;

    public void setInputData(String inputData) {
        this.inputData = inputData;
    }

    public void setWhLocation(String whLocation) {
        this.whLocation = whLocation;
    }
}
