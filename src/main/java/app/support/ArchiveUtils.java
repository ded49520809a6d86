package app.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip archives of the local backup: a folder packed into one file, and unpacked again.
 */
public class ArchiveUtils {

    /** Packs the files under sourceDir, named relative to it, into targetDir/archiveName. */
    public static void zipDirectory(String sourceDir, String targetDir, String archiveName) throws IOException {
        File source = new File(sourceDir);
        FileOperations.ensureDir(new File(targetDir));
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(targetDir, archiveName)))) {
            addToZip(out, source, "");
        }
    }

    public static void addToZip(ZipOutputStream out, File file, String name) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                addToZip(out, child, name.isEmpty() ? child.getName() : name + "/" + child.getName());
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    /** Unpacks the archive into targetDir; with deleteArchive the archive is removed afterwards. */
    public static void unzip(String archivePath, String targetDir, boolean deleteArchive) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(archivePath))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(targetDir, entry.getName());
                String root = new File(targetDir).getCanonicalPath();
                String path = target.getCanonicalPath();
                if (!path.equals(root) && !path.startsWith(root + File.separator)) {
                    throw new IOException("Archive entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    FileOperations.ensureDir(target);
                    continue;
                }
                FileOperations.ensureDir(target.getParentFile());
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        }
        if (deleteArchive) {
            FileOperations.deleteFile(new File(archivePath));
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
