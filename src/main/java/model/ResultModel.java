package model;

import java.io.Serializable;

/**
 * Plain result body: a message, an HTTP-like status and, for uploads, the stored file's url.
 */
public class ResultModel implements Serializable {
    public String message;
    public int status;
    /**
     * There is no setter, so only deserialization fills this field.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
