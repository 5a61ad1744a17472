package com.tormenix.xsb_richEditText.activities

/**
 * Intent extra keys shared between video selection and publishing.
 */
const val SELECT_VIDEO_PATH = "SELECT_VIDEO_PATH"
const val SELECT_VIDEO_URI = "SELECT_VIDEO_URI"
