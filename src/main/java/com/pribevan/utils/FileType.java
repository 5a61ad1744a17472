/*
 * Enum pairing each file type with the hex string of the bytes its content starts with, fixed at
 * construction and read back only through getValue.
 */
package com.pribevan.utils;

/**
 * 文件类型与其文件头(十六进制, 大写)
 */
public enum FileType {
    JPEG("FFD8FF"),
    PNG("89504E47"),
    GIF("47494638"),
    TIFF("49492A00"),
    BMP("424D"),
    WEBP("52494646"),
    PDF("255044462D312E"),
    ZIP("504B0304"),
    RAR("52617221"),
    DOC("D0CF11E0"),
    MP3("494433");

    private final String value;

    FileType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
