/*
 * Selects categories with three ints, customRole, customType and type, plus a list of Strings that
 * the setter keeps by reference rather than copying. The sample uses role 1, custom type 3, type 1
 * and an empty list.
 */
package com.welbenex.glny.model.postParmarModel;

import java.util.List;

public class SelectCategoryPostModel {

    /**
     * customRole : 1
     * customType : 3
     * stringList : []
     * type : 1
     */

    private int customRole;
    private int customType;
    private List<String> stringList;
    private int type;

    public void setCustomRole(int customRole) {
        this.customRole = customRole;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
