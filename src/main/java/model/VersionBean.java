package model;

/**
 * Latest app version: force 1 means the update cannot be skipped.
 */
public class VersionBean {
    public String version;
    public String content;
    /** the apk to download */
    public String url;
    /**
     * Any value other than 1, including the default 0, leaves the update skippable.
     */
    public int force;
}
