package com.calbedor.ta;

/**
 * Constants shared by the SDK's public entry points.
 */
public interface ITAConstant
{
    /**
     * SDK version reported to the server as "sv".
     */
    String SDK_VERSION = "2.0.6";
}
