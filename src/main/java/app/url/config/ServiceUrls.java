package app.url.config;

import app.session2.UserSession;

import app.util.SpUtils;

public class ServiceUrls {
    /**
     * Appends the current session token and phone as query parameters to the stored service page
     * ("service_url"), by default the service_solo H5 page.
     */
    public static String  getServiceUrl() {
        return (String) SpUtils.getPreference("service_url","http://h5.service.example/gmx/dist/#/service_solo") + "?token=" + UserSession.getToken() + "&phone=" + UserSession.getUserPhone();
    }

    public static String  getOfficialWeChat() {
        return (String) SpUtils.getPreference("official_we_chat","");
    }

    public static String  getOfficialCommunity() {
        return (String) SpUtils.getPreference("official_community","");
    }

    public static void setOfficialWeChat(String link){
        SpUtils.putPreference("official_we_chat",link);
    }

    public static void setOfficialCommunity(String link){
        SpUtils.putPreference("official_community",link);
    }

    /**
     * Same parameters as getServiceUrl plus content set to type, for example "...&content=2";
     * baseUrl must not already carry a query.
     */
    public static String buildUrl(String baseUrl,int type) {
        return baseUrl + "?token=" + UserSession.getToken() + "&phone=" + UserSession.getUserPhone() + "&content=" + type;
    }
}
