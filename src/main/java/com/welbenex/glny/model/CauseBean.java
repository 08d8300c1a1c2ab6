/*
 * A Serializable list of name and count pairs. num is an int, so a missing count reads 0 while a
 * missing name stays null.
 */
package com.welbenex.glny.model;

import java.io.Serializable;
import java.util.List;

public class CauseBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String name;
        private int num;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }
}
