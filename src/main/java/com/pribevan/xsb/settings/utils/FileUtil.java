/*
 * File-system helpers for recursive deletion, filtered clearing of a directory's entries, size
 * totals of files, directories or remote resources, and human-readable size text. Each ByPath
 * method converts its string with toFile, which yields null for a null or blank path, and the
 * File-based method then treats null as failure (false) or as size 0. Deletion is depth-first:
 * clearDirectoryFiltered and deleteDirectory stop at the first entry that cannot be removed and
 * return false, leaving earlier deletions in place.
 */
package com.pribevan.xsb.settings.utils;

import android.annotation.SuppressLint;

import com.pribevan.utils.LogUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;


public class FileUtil {
    @SuppressLint("DefaultLocale")
    public static String formatSize(long length) {
        if (length < 0) {
            return "";
        } else if (length < 1 * 1024) {
            return "0KB";
        } else if (length < 1 * 1024 * 1024) {
            return String.format("%dKB", length / 1024);
        } else if (length < 1 * 1024 * 1024 * 1024) {
            return String.format("%.1fMB", length / (1024.0 * 1024));
        } else {
            return String.format("%.1fGB", length / (1024.0 * 1024 * 1024));
        }
    }

    /**
     * Accepts every entry, so all files and subdirectories go but the directory itself stays.
     */
    public static boolean clearDirectory(File directory) {
        return clearDirectoryFiltered(directory, new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return true;
            }
        });
    }

    public static boolean clearDirectoryByPath(String dirPath) {
        return clearDirectory(toFile(dirPath));
    }

    /**
     * Returns true for a path that does not exist and false for a plain file; a null listing is
     * treated as empty, and entries that are neither file nor directory are skipped, so the final
     * delete of the directory can still fail.
     */
    public static boolean deleteDirectory(File directory) {
        if (directory == null) {
            return false;
        }
        if (!directory.exists()) {
            return true;
        }
        if (!directory.isDirectory()) {
            return false;
        }

        File[] files = directory.listFiles();
        if (files != null && files.length != 0) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!file.delete()) {
                        return false;
                    }
                } else if (file.isDirectory()) {
                    if (!deleteDirectory(file)) {
                        return false;
                    }
                }
            }
        }
        return directory.delete();
    }

    public static boolean deleteDirectoryByPath(String dirPath) {
        return deleteDirectory(toFile(dirPath));
    }

    /**
     * True when the file is absent, or was a plain file and got deleted; a directory gives false.
     */
    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    public static boolean deleteFileByPath(String filePath) {
        return deleteFile(toFile(filePath));
    }

    /**
     * Only plain files directly inside are removed; subdirectories and their contents are kept.
     */
    public static boolean clearFiles(File directory) {
        return clearDirectoryFiltered(directory, new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile();
            }
        });
    }

    public static boolean clearFilesByPath(String dirPath) {
        return clearFiles(toFile(dirPath));
    }

    /** Deletes the entries of the directory accepted by the filter, keeping the directory itself. */
    public static boolean clearDirectoryFiltered(File directory, FileFilter filter) {
        // The filter is applied only to direct entries; an accepted subdirectory is removed whole
        // through deleteDirectory.
        if (directory == null) {
            return false;
        }
        if (!directory.exists()) {
            return true;
        }
        if (!directory.isDirectory()) {
            return false;
        }

        File[] files = directory.listFiles();
        if (files != null && files.length != 0) {
            for (File file : files) {
                if (!filter.accept(file)) {
                    continue;
                }
                if (file.isFile()) {
                    if (!file.delete()) {
                        return false;
                    }
                } else if (file.isDirectory()) {
                    if (!deleteDirectory(file)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean clearDirectoryFilteredByPath(String directoryPath, FileFilter filter) {
        return clearDirectoryFiltered(toFile(directoryPath), filter);
    }

    /**
     * Sums file lengths recursively; directory entries themselves add nothing, and a null, missing
     * or non-directory argument gives 0.
     */
    public static long getDirSize(File directory) {
        if (!isExistingDirectory(directory)) {
            return 0;
        }
        LogUtils.m("--------------getDirLength----------->");
        long length = 0;
        File[] files = directory.listFiles();
        if (files == null || files.length == 0) {
            return length;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                length += getDirSize(file);
            } else {
                length += file.length();
            }
        }
        return length;
    }

    public static long getDirSizeByPath(String directoryPath) {
        return getDirSize(toFile(directoryPath));
    }

    /**
     * Size 0 yields an empty string rather than 0KB.
     */
    public static String getFormattedDirSize(File directory) {
        long size = getDirSize(directory);
        return size == 0 ? "" : formatSize(size);
    }

    public static String getFormattedDirSizeByPath(String directoryPath) {
        return getFormattedDirSize(toFile(directoryPath));
    }

    public static File toFile(String path) {
        return isBlankPath(path) ? null : new File(path);
    }

    public static long getFileSize(File file) {
        if (!isExistingFile(file)) {
            return 0;
        }
        return file.length();
    }

    /**
     * path must not be null, since matches runs before any check. For a URL, asking for identity
     * encoding keeps Content-Length equal to the raw byte count; a non-200 reply gives 0, a
     * missing or malformed header gives -1, and an IOException falls through to the local-file
     * lookup.
     */
    public static long getResourceSize(String path) {
        if (path.matches("[a-zA-z]+://[^\\s]*")) {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(path);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.connect();
                long fileLength = 0;
                if (conn.getResponseCode() == 200) {
                    fileLength = parseContentLength(conn.getHeaderField("Content-Length"));
                }
                return fileLength;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return getFileSize(toFile(path));
    }

    /**
     * A -1 from getResourceSize is formatted as an empty string by formatSize, as is 0 here.
     */
    public static String getFormattedResourceSize(String path) {
        long size = getResourceSize(path);
        return size == 0 ? "" : formatSize(size);
    }

    public static boolean isExistingDirectory(File directory) {
        return directory != null && directory.exists() && directory.isDirectory();
    }

    public static boolean isExistingDirectoryByPath(String directoryPath) {
        return isExistingDirectory(toFile(directoryPath));
    }

    public static boolean isExistingFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * Returns -1 for a null or non-numeric header; e.g. " 2048 " gives 2048 after trimming.
     */
    private static long parseContentLength(String value) {
        if (value == null) {
            return -1;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Null, empty and whitespace-only strings count as blank, e.g. "  " gives true.
     */
    private static boolean isBlankPath(String path) {
        if (path == null) {
            return true;
        }

        for (int i = 0, len = path.length(); i < len; ++i) {
            if (!Character.isWhitespace(path.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
