/*
 * Reads assets and string-array resources out of another installed package, named by its package
 * name. Each method builds that package's Context or Resources anew on every call. On a missing
 * package or an I/O error it prints the stack trace and returns null instead of throwing.
 */
package theme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PackageResources {
    public static final String tag = PackageResources.class.getSimpleName();
    public static final ArrayList<String> assetNames = new ArrayList<String>();
    public static final ArrayList<String> resourceNames = new ArrayList<String>();
    
    public static String[] listAssets(Context context, String packageName, String path) {
        try {
            // CONTEXT_IGNORE_SECURITY asks the platform to skip security restrictions when loading
            // the other package's context.
            Context package_context = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            String listed[] = package_context.getAssets().list(path);
            return listed;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static byte[] readAsset(Context context, String packageName, String dir, String file) {
        byte[] data = null;
        try {
            Context package_context = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            // The asset path is dir and file joined by File.separator, so "fonts" and "a.ttf" open
            // "fonts/a.ttf".
            InputStream is = package_context.getAssets().open(dir + File.separator + file);
            
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int nRead;
            byte[] data2 = new byte[1024];
            // Copies the asset in 1024-byte chunks until read reports end of stream with -1.
            while ((nRead = is.read(data2, 0, data2.length)) > 0) {
              buffer.write(data2, 0, nRead);
            }
            data = buffer.toByteArray();
            buffer.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return data;
    }
    
    public static String[] readStringArray(Context context, String packageName, String resourceName) {
        try {
            Resources res = context.getPackageManager().getResourcesForApplication(packageName);
            // A fully qualified "package:array/name" string is given, so the type and package
            // arguments can be null; a result of 0 means there is no such array.
            int resId = res.getIdentifier(packageName + ":array/" + resourceName, null, null);
            if (resId != 0) {
                String[] array = res.getStringArray(resId);
                return array;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
    
}
