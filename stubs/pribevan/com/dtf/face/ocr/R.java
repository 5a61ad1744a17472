/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the SDK's resource ids, which live in the app's resources.
 */
package com.dtf.face.ocr;

public final class R {
    public static final class id {
        public static final int ocr_close_shark_img = com.pribevan.xsb_main.R.id.ocr_close_shark_img;
        public static final int ocr_take_photo_rect_mask = com.pribevan.xsb_main.R.id.ocr_take_photo_rect_mask;
    }

    public static final class mipmap {
        public static final int dtf_ocr_open_shark = com.pribevan.xsb_main.R.mipmap.dtf_ocr_open_shark;
        public static final int dtf_ocr_close_shark = com.pribevan.xsb_main.R.mipmap.dtf_ocr_close_shark;
    }
}
