/*
 * Mutable holder for a chosen image: its file name, its File and a path string. The constructor
 * sets all three, and each can be replaced through its setter.
 */
package com.pribevan.web.bean;

import java.io.File;

public class SelectImageBean {
    private String imageFileName;
    private File imageFile;
    private String currentPhotoPath;

    public SelectImageBean(String imageFileName, File imageFile, String currentPhotoPath) {
        this.imageFileName = imageFileName;
        this.imageFile = imageFile;
        this.currentPhotoPath = currentPhotoPath;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setCurrentPhotoPath(String currentPhotoPath) {
        this.currentPhotoPath = currentPhotoPath;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }
}
