/*
 * Three-level read-only tree: ListBean nodes hold firstValue children, and those hold secondValue
 * leaves. Every level carries code, name and altName and has only getters, so the tree is walked
 * here, never built.
 */
package model;

import java.util.List;

/**
 * Country/province -> city -> area tree for the place picker.
 */
public class PlaceBean1 {
    /**
     * Any level's list can be null when the data left it out, so code walking down must check
     * list, firstValue and secondValue in turn.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;
        private String name;
        /**
         * altName sits beside name at every level, and nothing here chooses between the two.
         */
        private String altName;
        private List<FirstValueBean> firstValue;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getAltName() {
            return altName;
        }

        public List<FirstValueBean> getFirstValue() {
            return firstValue;
        }

        public static class FirstValueBean {
            private String code;
            private String name;
            private String altName;
            private List<SecondValueBean> secondValue;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getAltName() {
                return altName;
            }

            public List<SecondValueBean> getSecondValue() {
                return secondValue;
            }

            /**
             * Leaf level: it has no child list, so a walk stops here.
             */
            public static class SecondValueBean {
                private String code;
                private String name;
                private String altName;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public String getAltName() {
                    return altName;
                }
            }
        }
    }
}
