/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the level of a recorded SDK event.
 */
package com.dtf.face.log;

public enum RecordLevel {
    LOG_INFO, LOG_ERROR
}
