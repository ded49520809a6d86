/*
 * Pairs a key with a path formed as cacheDir, separator, then name.
 */
package app.image;

import java.io.File;

public class FilePath {
    public String key;
    public String path;

    public FilePath(String key, String cacheDir, String name) {
        this.key = key;
        this.path = cacheDir + File.separator + name;
    }
}
