/*
 * Static helpers for the launcher. getLetter groups an app name by its first character: a Latin
 * letter is uppercased, a Chinese character is converted through HanziToPinyin, and anything else
 * falls under "#". The recent-apps list lives in one shared static list that is stored in the
 * default SharedPreferences as a comma-joined string. saveRecentAppsData loads that list, moves
 * the package to the front, trims it and writes it back.
 */
package com.android.launcher3.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

import startSelectionMode.HanziToPinyin;

public class Utils {

    public static final String DEFAULT_GROUP_NAME = "#";

    //最近打开软件数据保持key
    public static final String PREF_ALL_APPS_RECENT_LIST = "all_apps_recent_list";
    /**
     * Callers of getRecentAppsData get this same instance, so they see later saves. Its emptiness
     * decides whether preferences are read again.
     */
    private static final ArrayList<String> recentAppList = new ArrayList<>();


    /**
     * 获取letter
     */
    public static String getLetter(String appName) {
        if (!TextUtils.isEmpty(appName)) {
            String substring = String.valueOf(appName.charAt(0));
            if (isLetter(substring)) {
                return substring.toUpperCase();
            } else if (isChinese(substring)) {
                // The first character of the pinyin becomes the group, so a character whose pinyin
                // starts with "b" lands under "B".
                String pinyin = HanziToPinyin.toPinyin(substring.charAt(0));
                substring = String.valueOf(pinyin.charAt(0));
                return substring.toUpperCase();
            }
        }
        return Utils.DEFAULT_GROUP_NAME;
    }

    public static ArrayList<String> getRecentAppsData(Context context) {
        try {
            // Preferences are read only while the list is empty, so once it is filled, later calls
            // return the cached list. Any exception is swallowed and whatever was loaded so far is
            // returned.
            if (recentAppList.isEmpty() && context != null) {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                String storedList = sp.getString(PREF_ALL_APPS_RECENT_LIST, "");
                if (!TextUtils.isEmpty(storedList)) {
                    String[] strings = storedList.split(",");
                    recentAppList.addAll(Arrays.asList(strings));
                }
            }
        } catch (Exception e) {
        }
        return recentAppList;
    }

    public static boolean isChinese(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        // The whole string must be characters in U+4E00 to U+9FA5; getLetter passes a single
        // character.
        return data.matches("^[\u4e00-\u9fa5]+$");
    }

    /**
     * 是否有字母组成
     */
    public static boolean isLetter(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.matches("^[a-zA-Z]+$");
    }

    public static void margin(View view, int l, int t, int r, int b) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Margins can be set only when the params support them; otherwise nothing happens.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
            margin.setMargins(l, t, r, b);
            view.requestLayout();
        }
    }

    public static void saveRecentAppsData(Context context, String packName) {
        if (context == null || TextUtils.isEmpty(packName)) return;
        if (recentAppList.isEmpty()) {
            // loads the stored list into recentAppList
            getRecentAppsData(context);
        }
        boolean isLatest = false;
        if (!recentAppList.isEmpty()) {
            if (TextUtils.equals(recentAppList.get(0), packName)) {
                isLatest = true;
            }
        }
        if (isLatest) return;
        // Removing before inserting keeps entries unique: [a,b,c] saving c gives [c,a,b].
        recentAppList.remove(packName);
        recentAppList.add(0, packName);

        // Only the newest eight are kept, so a ninth distinct package drops the oldest.
        int limit = 8;
        if (recentAppList.size() > limit) {
            ArrayList<String> ones = new ArrayList<>(recentAppList.subList(0, limit));
            recentAppList.clear();
            recentAppList.addAll(ones);
        }
        // The entries are joined with no trailing comma, matching the split in getRecentAppsData.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < recentAppList.size(); i++) {
            builder.append(recentAppList.get(i));
            if (i != recentAppList.size() - 1) {
                builder.append(",");
            }
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(PREF_ALL_APPS_RECENT_LIST, builder.toString()).apply();
    }

    /**
     * dp to pixels
     */
    public static float dpToPixels(Context context, float dp) {
        // Scales dp by screen density, for example 8dp at density 2.0 gives 16px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
