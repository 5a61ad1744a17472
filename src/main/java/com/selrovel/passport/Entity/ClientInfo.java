/*
 * Serializable holder of the signature key; ZbConfig keeps a key of the same kind in its
 * signatureKey field.
 */
package com.selrovel.passport.Entity;

import java.io.Serializable;

/**
 * 客户端初始化结果: 之后请求签名用的 key
 */
public class ClientInfo implements Serializable {
    private String signature_key;

    public String getSignature_key() {
        return signature_key;
    }

    public void setSignature_key(String signature_key) {
        this.signature_key = signature_key;
    }
}
