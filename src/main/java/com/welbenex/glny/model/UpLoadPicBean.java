/*
 * Extends BaseModel with one list of Strings, which getList returns without copying.
 */
package com.welbenex.glny.model;

import java.util.List;

import model.BaseModel;

public class UpLoadPicBean extends BaseModel {

        private List<String> list;

        public List<String> getList() {
                return list;
        }
}
