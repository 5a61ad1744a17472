/*
 * Stand-in for Luban (top.zibin:Luban), which no registry serves: names the compressed file from
 * the source path.
 */
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
