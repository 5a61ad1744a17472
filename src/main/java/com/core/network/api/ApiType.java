package com.core.network.api;

/**
 * 请求方式
 */
public enum ApiType {
    GET,
    POST,
    /**
     * post 上传文件 (multipart/form-data)
     */
    POST_UPLOAD,
    PUT,
    PATCH,
    DELETE
}
