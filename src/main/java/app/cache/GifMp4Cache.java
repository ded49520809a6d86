/*
 * Keeps a process-wide map from ids to file paths and persists it as JSON in the default
 * SharedPreferences. Both maps are static and stay null until loadMappings runs, so it must be
 * called before getMapping or putMapping. loadMappings fills both maps from stored JSON.
 * putMapping adds one entry and rewrites the whole gif map on each call, while mp4Map is only ever
 * filled from preferences.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class GifMp4Cache {
    public static HashMap<String, String> gifMap;
    public static HashMap<String, String> mp4Map;
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance from any
     * thread.
     */
    public static volatile GifMp4Cache instance = null;

    public static GifMp4Cache getInstance() {
        if (instance == null) {
            synchronized (GifMp4Cache.class) {
                if (instance == null) {
                    instance = new GifMp4Cache();
                }
            }
        }
        return instance;
    }

    private GifMp4Cache() {
    }

    public synchronized String getMapping(String id) {
        return gifMap.get(id);
    }

    /**
     * A null context drops the entry entirely, so it is neither cached nor saved; apply writes the
     * preference asynchronously.
     */
    public synchronized void putMapping(Context context, String id, String path) {
        if (context == null) {
            return;
        }
        gifMap.put(id, path);
        Gson gson = new Gson();
        String gifJson = gson.toJson(gifMap);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString("prefs_gif_map_data", gifJson).apply();
    }

    public void loadMappings(Context context) {
        // Fresh maps replace any in-memory entries, so a mapping added but not yet saved is lost;
        // this method is not synchronized with getMapping or putMapping.
        gifMap = new HashMap<>();
        mp4Map = new HashMap<>();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String jsonGif = sp.getString("prefs_gif_map_data", "");
        // A missing key yields the empty default, which leaves the map empty rather than calling
        // Gson.
        if (!TextUtils.isEmpty(jsonGif)) {
            Gson gson = new Gson();
            Type stringStringMap = new TypeToken<HashMap<String, String>>() {
            }.getType();
            // Gson builds a separate map from the JSON, whose entries are then copied into the
            // static map.
            HashMap<String, String> gifMap2 = (HashMap) gson.fromJson(jsonGif, stringStringMap);
            gifMap.putAll(gifMap2);
        }
        String jsonMp4 = sp.getString("prefs_mp4_map_data", "");
        if (!TextUtils.isEmpty(jsonMp4)) {
            Gson gson2 = new Gson();
            Type stringStringMap2 = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> mp4Map2 = (HashMap) gson2.fromJson(jsonMp4, stringStringMap2);
            mp4Map.putAll(mp4Map2);
        }
    }
}
