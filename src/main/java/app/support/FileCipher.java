package app.support;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileCipher {
    public static FileCipher instance;
    public static byte[] table = new byte[256];
    public static byte[] reserveTable = new byte[256];

    public static FileCipher getInstance() {
        if (instance == null) {
            instance = new FileCipher();
        }
        return instance;
    }

    public void setTable(byte[] bytes) {
        byte[] tempTable = new byte[256];
        for (int i = 0; i < 256; i++) {
            if (bytes[i] >= -128 && bytes[i] <= 127) {
                tempTable[((int) bytes[i]) + 128] = (byte) (i - 128);
            }
        }
        table = tempTable;
    }

    public byte[] translate(byte[] bytes) {
        byte[] tempBytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] >= -128 && bytes[i] <= 127) {
                tempBytes[i] = table[((int) bytes[i]) + 128];
            }
        }
        return tempBytes;
    }

    /**
     * Decodes "_enc" into "_dec". The first 1024-byte block carries the substitution table;
     * success means the output is exactly that header shorter than the source.
     */
    public boolean decryptFile(String file) {
        if (!TextUtils.isEmpty(file)) {
            String filePath = MessageUtils.getBackupFilePath(file);
            String destFilePath = MessageUtils.getBackupFilePath(file.replace("_enc", "_dec"));
            FileInputStream fi = null;
            FileOutputStream fo = null;
            try {
                File srcFile = new File(filePath);
                File destFile = new File(destFilePath);
                fi = new FileInputStream(srcFile);
                fo = new FileOutputStream(destFile);
                byte[] b = new byte[1024];
                if (fi.read(b, 0, 1024) != 1024 || !isPermutation(b)) {
                    return false;
                }
                setTable(b);
                while (true) {
                    int len = fi.read(b, 0, 1024);
                    if (len == -1) {
                        break;
                    }
                    fo.write(translate(b), 0, len);
                }
                fi.close();
                fo.close();
                fi.close();
                fo.close();
            } catch (Exception e) {
                File tempFile = new File(destFilePath);
                File tempFileSrc = new File(filePath);
                if (tempFile.exists()) {
                    long size = BitmapSaver.getFileSize(tempFile);
                    long sizeSrc = BitmapSaver.getFileSize(tempFileSrc);
                    if (size <= 0 || sizeSrc != 1024 + size) {
                        return false;
                    }
                    return true;
                }
                return false;
            } catch (Throwable th) {
                File tempFile = new File(destFilePath);
                File tempFileSrc = new File(filePath);
                if (tempFile.exists()) {
                    long size = BitmapSaver.getFileSize(tempFile);
                    long sizeSrc = BitmapSaver.getFileSize(tempFileSrc);
                    if (size > 0 && sizeSrc == 1024 + size) {
                        return true;
                    }
                }
                throw th;
            } finally {
                closeQuietly(fi);
                closeQuietly(fo);
            }
            File tempFile = new File(destFilePath);
            File tempFileSrc = new File(filePath);
            if (!tempFile.exists()) {
                return false;
            }
            long sizeSrc = BitmapSaver.getFileSize(tempFile);
            long lenSrc = BitmapSaver.getFileSize(tempFileSrc);
            if (sizeSrc <= 0 || lenSrc != sizeSrc + 1024) {
                return false;
            }
            return true;
        }
        return false;
    }

    /** True when the first 256 bytes are all distinct. */
    public boolean isPermutation(byte[] bytes) {
        int[] check = new int[256];
        for (int i = 0; i < 256; i++) {
            if (check[bytes[i] + 128] == 500) {
                return false;
            }
            check[bytes[i] + 128] = 500;
        }
        return true;
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
