package provider;

import android.content.res.Resources;

import com.welrovan.SubApplication;

/**
 * Quick responses of a category other than the default one: the app's string array of that name,
 * or null when the app has none.
 */
public class ResponseProvider {
    public static final ResponseProvider instance = new ResponseProvider();

    public static ResponseProvider getInstance() {
        return instance;
    }

    public String[] getResponses(String categoryKey) {
        Resources resources = SubApplication.getAppContext().getResources();
        int id = resources.getIdentifier(categoryKey, "array", SubApplication.getAppContext().getPackageName());
        return id == 0 ? null : resources.getStringArray(id);
    }
}
