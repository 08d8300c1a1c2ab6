/*
 * Holds a Serializable list of addresses. Each has name, phone, province, city, area and street
 * text, numeric type, state and deleted codes, and a public isSelect flag.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class GlxsAddressBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String address;
        private String area;
        private String city;
        private String createTime;
        /**
         * deleted, state and type are ints that read 0 when never assigned. Only type has a
         * getter.
         */
        private int deleted;
        private String id;
        private String memberId;
        private String name;
        private String phone;
        private String province;
        private int state;
        private int type;
        private String updateTime;
        /**
         * Public with no getter, so callers read and set it directly. It starts false and, since
         * it is not transient, is part of the serialized form.
         */
        public boolean isSelect;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public int getType() {
            return type;
        }
    }
}
