/*
 * Holds a two-level list: each top-level entry has an id, a pid, a pName and its own list of child
 * entries, each with an id, a pid and a className.
 */
package bean;

import java.util.List;

import model.BaseModel;

public class ProductTypeBean extends BaseModel{

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private int pid;
        private List<ListChildBean> list;
        private String pName;

        public int getId() {
            return id;
        }

        public List<ListChildBean> getList() {
            return list;
        }

        public String getPName() {
            return pName;
        }

        /**
         * Prints list, pid and pName but not id. Child entries print with the default
         * Object.toString, as their class name and hash code, and a null list prints as "null".
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "list=" + list +
                    ", pid=" + pid +
                    ", pName='" + pName + '\'' +
                    '}';
        }

        public static class ListChildBean {

            private int id;
            private int pid;
            private String className;

            public String getClassName() {
                return className;
            }

            public int getId() {
                return id;
            }

        }
    }
}
