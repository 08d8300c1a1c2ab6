/*
 * Carries one scanned QR code String, stored exactly as passed.
 */
package com.welbenex.glny.model.postParmarModel;

public class OrderScanCodePostModel {

    private String qrcode;

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
