package app.helper;

/**
 * 登录状态变化: state 1/2 open the message page (1 and 2 pick its tab), 3 the second page.
 */
public interface LoginStateListener {
    void onLoginState(int state);
}
