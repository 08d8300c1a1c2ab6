/*
 * Holds a push message with body, extra and message-id parts; of these only extra has a getter.
 * Its ParamBean exposes userNo and redirectUrl. BodyBean and its nested CustomBean hold fields
 * that have no getters.
 */
package bean;

public class PushBean {
    private BodyBean body;

    private String display_type;

    private ExtraBean extra;


    private String msg_id;

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ExtraBean {
        private String title;
        private String messageId;

        private String type;

        private String content;

        private ParamBean param;

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public ParamBean getParam() {
            return param;
        }

        /**
         * A separate class from BodyBean.CustomBean.ParamBean. Only this one has redirectUrl, and
         * only this one has getters.
         */
        public static class ParamBean {
            private String uId;
            private String userNo;
            private String redirectUrl;

            public String getUserNo() {
                return userNo;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }
        }
    }

    public static class BodyBean {
        private String after_open;

        private CustomBean custom;

        private String ticker;

        private String title;

        private String text;


        public static class CustomBean {
            private String title;

            private String type;

            private String messageId;

            private String content;

            private ParamBean param;


            public static class ParamBean {

                private String uId;

                private String userNo;



            }
        }
    }
}
