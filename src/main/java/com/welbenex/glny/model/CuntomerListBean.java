/*
 * Groups customers by client type. Each group has a type id and name, a count and a list of
 * customers with name, company, image, phone, state and creation time.
 */
package com.welbenex.glny.model;

import java.util.List;

public class CuntomerListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * clientNum is stored, not counted, so it can differ from the size of customerBoList.
         */
        private int clientNum;
        private int clientType;
        private String clientTypeName;
        private List<CustomerBoListBean> customerBoList;

        public int getClientNum() {
            return clientNum;
        }

        public String getClientTypeName() {
            return clientTypeName;
        }

        public List<CustomerBoListBean> getCustomerBoList() {
            return customerBoList;
        }

        public static class CustomerBoListBean {

            /**
             * Typed as Object, so its runtime type depends on what was assigned. A caller needs a
             * type check before casting it.
             */
            private Object clientAddress;
            private String clientCompany;
            private String clientImg;
            private String clientName;
            private String clientPhone;
            /**
             * State as an int, with clientStateName as its text. Only the int has a getter.
             */
            private int clientState;
            private String clientStateName;
            private String createTime;
            private String id;

            public String getClientCompany() {
                return clientCompany;
            }

            public String getClientImg() {
                return clientImg;
            }

            public String getClientName() {
                return clientName;
            }

            public int getClientState() {
                return clientState;
            }

            public String getId() {
                return id;
            }
        }
    }
}
