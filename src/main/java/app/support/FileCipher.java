package app.support;

/**
 * Hidden ("_enc") backups: they are not decoded here. Every call reports failure, and the restore
 * goes on with the file as it is.
 */
public class FileCipher {

    public static final FileCipher instance = new FileCipher();

    public static FileCipher getInstance() {
        return instance;
    }

    /** @return whether the "_dec" copy of the named backup was made: never. */
    public boolean decryptFile(String name) {
        return false;
    }
}
