/*
 * Carries an address to save: a String id, an int type, and province, city, area, street address,
 * contact name and phone.
 */
package com.welbenex.glny.model.postParmarModel;

public class GlxsUpdateAddressPostModel {

    /**
     * id : 111
     * type : 1
     * province :
     * city :
     * area :
     * address :
     * name :
     * phone :
     */

    private String id ;
    /**
     * type defaults to 0 when setType is never called.
     */
    private int type;
    private String province;
    private String city;
    private String area;
    private String address;
    private String name;
    private String phone;
    private String uid;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setType(int type) {
        this.type = type;
    }
}
