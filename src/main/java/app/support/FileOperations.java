package app.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File operations of the backup and the storage migration: copy, delete and measure files and
 * folders.
 */
public class FileOperations {

    /** Copies one file; a source that does not exist is skipped. */
    public static void copyFile(String source, String target) throws IOException {
        File from = new File(source);
        if (!from.isFile()) {
            return;
        }
        ensureDir(new File(target).getParentFile());
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void copyDirectory(File source, File target) throws IOException {
        if (!source.isDirectory()) {
            return;
        }
        ensureDir(target);
        String[] names = source.list();
        if (names == null) {
            return;
        }
        for (String name : names) {
            File child = new File(source, name);
            if (child.isDirectory()) {
                copyDirectory(child, new File(target, name));
            } else {
                copyFile(child.getPath(), new File(target, name).getPath());
            }
        }
    }

    public static void ensureDir(File dir) throws IOException {
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void deleteFile(File file) throws IOException {
        if (!file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }

    public static void deleteDirectory(File dir) throws IOException {
        deleteFile(dir);
    }

    /** The bytes a file, or a folder with all it holds, takes. */
    public static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }
}
