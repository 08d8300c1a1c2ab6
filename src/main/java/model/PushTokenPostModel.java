package model;

/**
 * Request body: the device's push token.
 */
public class PushTokenPostModel {
    private String pushToken;

    /**
     * There is only a setter: the object exists to be serialized as a request body.
     */
    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
