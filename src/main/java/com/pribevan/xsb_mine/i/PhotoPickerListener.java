package com.pribevan.xsb_mine.i;

/**
 * 描    述：ui交互监听
 */
public interface PhotoPickerListener {

    /**
     * 文件选择成功回调
     *
     * @param paths 选择的文件的文件路径
     */
    void onFilesSelected(String... paths);

    /**
     * 文件从列表中撤销
     *
     * @param paths 撤销的文件的文件路径
     */
    void onFilesRemoved(String... paths);
}
