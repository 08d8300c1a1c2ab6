package model;

import java.io.Serializable;

/**
 * Response envelope {code, message, data}. code "0" means success; "1000"-"1004" mean the
 * login is gone. Beans that are the whole body extend it raw.
 */
public class BaseModel<T> implements Serializable {
    /** "0" on success */
    public String code;
    public String message;
    /**
     * Subclasses that extend BaseModel raw treat this field as Object.
     */
    public T data;
}
