/*
 * Request shape made of a single private type String.
 */
package com.welbenex.glny.model.postParmarModel;

public class CountryListPostModel {

    private String type;
}
