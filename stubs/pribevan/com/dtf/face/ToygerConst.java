/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the result codes the OCR screens finish with.
 */
package com.dtf.face;

public class ToygerConst {
    public static class ZcodeConstants {
        /** the user left through the exit alert */
        public static final String U = "Z5120";
        /** the network failed while identifying */
        public static final String v = "Z5121";
        /** any other error on the network-error screen */
        public static final String V = "Z5122";
        /** the upload was refused: invalid access key */
        public static final String W = "Z5123";
    }
}
