package model;

/**
 * Log-in reply: the token, the user and whether the account was just created.
 */
public class LoginModel {
    public String token;
    /**
     * This is the same type that UserSession keeps as JSON.
     */
    public UserInfoModel userInfo;
    public boolean isNewUser;
}
