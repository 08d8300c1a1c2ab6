/*
 * Plain holder of four device strings with a getter and setter each; nothing is checked, so any
 * field may be null or empty when the bean is sent.
 */
package model;

/**
 * Device info sent with a certification.
 */
public class AndroidSystemBean {
    private String androidId;
    private String brand;
    private String model;
    private String systemVersion;

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    /**
     * A null field prints as the word null (androidId=null, brand=...); the output is meant for
     * reading in logs, not for parsing back.
     */
    @Override
    public String toString() {
        return "AndroidSystemBean{androidId=" + androidId + ", brand=" + brand + ", model=" + model
                + ", systemVersion=" + systemVersion + "}";
    }
}
