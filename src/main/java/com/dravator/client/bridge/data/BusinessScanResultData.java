/*
 * Holds a scanned merchant's domain, merchant id, type and sub-merchant id, with plain getters and
 * setters.
 */
package com.dravator.client.bridge.data;

public class BusinessScanResultData {

    private String domain;
    private String merchantId;
    private int merchantType;
    /**
     * Defaults to an empty string, while domain and merchantId start as null and merchantType as
     * 0.
     */
    private String subMerchantId = "";

    public String getDomain() {
        return domain;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public String getSubMerchantId() {
        return subMerchantId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public void setSubMerchantId(String subMerchantId) {
        this.subMerchantId = subMerchantId;
    }
}
