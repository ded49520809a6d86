/*
 * Static helpers for the messaging app: reading foreground task, process and service state;
 * scheduling and cancelling broadcast alarms; keeping a current and previous signature in the app
 * settings store; building SQL IN fragments; decoding and scaling bitmaps; normalizing phone
 * numbers and URLs; looking up conversation data; building dialogs; and sending usage events gated
 * by stored timestamps or flags. Methods share no state except the cached inputMethodManager and
 * the persisted preference keys. saveSignature feeds both signature getters, and the tracking
 * methods each read and write their own keys, so a key changed in one place must change in its
 * partner.
 */
package app.support;

import content.ContentOps;

import blocker.BlockerManager;

import drarorio.PrivateBoxManager;

import app.core3.AppHolder;

import app.analytics.EventTracker;

import database.DataModel;

import emoji.EmojiEnvironment;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.ServerPushData;
import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.module.ui.drarorio.data.PrivateEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

import org.apache.commons.lang3.StringUtils;

/**
 * Every member is static, so callers use the class directly.
 */
public class MessageUtils {

    /**
     * Filled by getInputMethodManager on first use and reused afterwards, so the first Context
     * passed decides which service instance is kept.
     */
    public static InputMethodManager inputMethodManager;

    /**
     * Compares the full class name of the top activity of the frontmost task with activityName, as
     * an exact string match. A null context, no task, no top component or an empty class name each
     * give false.
     */
    public static boolean isTopActivity(Context context, String activityName) {
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            ComponentName componentName = runningTaskInfos.get(0).topActivity;
            if (componentName != null) {
                String topActivityName = componentName.getClassName();
                if (!TextUtils.isEmpty(topActivityName)) {
                    return topActivityName.equals(activityName);
                }
            }
        }
        return false;
    }

    /**
     * Finds this process by matching its pid in the running process list. It returns an empty
     * string, not null, when the service, the list or a match is missing, so callers can compare
     * the result without a null check.
     */
    public static String getCurrentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        List<RunningAppProcessInfo> appProcessInfoList = am.getRunningAppProcesses();
        if (appProcessInfoList == null) {
            return "";
        }
        int pid = android.os.Process.myPid();
        for (RunningAppProcessInfo processInfo : appProcessInfoList) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return "";
    }

    /**
     * Compares sign with the stored current signature after a newline has been put in front of it.
     * A sign therefore matches only if it carries that same leading newline: for example "\nBest"
     * matches a stored "Best". An empty sign is rejected.
     */
    public static boolean isCurrentSignature(String sign) {
        String currentSignature = "\n" + getCurrentSignature();
        if (TextUtils.isEmpty(currentSignature)) {
            return false;
        }
        if (TextUtils.isEmpty(sign)) {
            return false;
        }
        return currentSignature.equals(sign);
    }

    /**
     * A finishing or destroyed activity is left untouched. Otherwise FLAG_SECURE, which blocks screenshots and
     * recording, is set or cleared each call, so a setting change takes effect on the next call.
     * The default is off.
     */
    public static void applySecureFlag(Activity activity) {
        if (SdkEventTracker.isActivityInvalid(activity)) {
            return;
        }
        boolean isOpenScreenshot = SettingsStore.getDefault().getBoolean(activity.getString(R.string.screen_security_pref_key), false);
        if (isOpenScreenshot) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Empty when nothing has been saved yet. saveSignature moves this value into the previous slot
     * before replacing it.
     */
    public static String getCurrentSignature() {
        SettingsStore settingsStore = AppHolder.getInstance().getSettings();
        return settingsStore.getString("pref_current_signature_content", "");
    }

    /**
     * Holds whatever was current before the latest saveSignature call, or empty if there was none.
     */
    public static String getPreviousSignature() {
        SettingsStore settingsStore = AppHolder.getInstance().getSettings();
        return settingsStore.getString("pref_previous_signature_content", "");
    }

    /**
     * Wraps the intent in a broadcast PendingIntent and sets a one-shot RTC_WAKEUP alarm at
     * triggerAtTime, a wall-clock time in epoch milliseconds. From API 31 (S) a PendingIntent must
     * declare its mutability, so FLAG_MUTABLE is added there, and the caller's flags are kept on
     * every version. Scheduling again with an equal intent and the same requestCode replaces the
     * earlier alarm.
     */
    public static void scheduleAlarm(Context context, long triggerAtTime, int requestCode, Intent intent, int flags) {
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags | PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent);
    }

    /**
     * Passes every argument unchanged to scheduleAlarm.
     */
    public static void setAlarm(Context context, long triggerAtTime, int requestCode, Intent intent, int flags) {
        scheduleAlarm(context, triggerAtTime, requestCode, intent, flags);
    }

    /**
     * Shifts the stored current signature into the previous slot, then stores the new one. Calls
     * with "A" and then "B" leave previous "A" and current "B".
     */
    public static void saveSignature(String signature) {
        SettingsStore settingsStore = AppHolder.getInstance().getSettings();
        String currentSignature = getCurrentSignature();
        // A null read is stored as an empty string, so the previous slot always holds a string
        // after this call.
        if (TextUtils.isEmpty(currentSignature)) {
            currentSignature = "";
        }
        settingsStore.putString("pref_previous_signature_content", currentSignature);
        settingsStore.putString("pref_current_signature_content", signature);
    }

    /**
     * Turns a leading international prefix 00 into +, so "0044123" becomes "+44123". replaceFirst
     * hits index 0 here because startsWith has already placed the pair there. Null or empty input
     * is returned as given.
     */
    public static String normalizePhoneNumber(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (phone.startsWith("00")) {
                phone = phone.replaceFirst("00", "+");
            }
        }
        return phone;
    }

    /**
     * Decodes the whole file as ARGB_8888 at 4 bytes per pixel. With inSampleSize 1 there is no
     * downscaling, so a 4000x3000 image takes about 48 MB. BitmapFactory returns null when the
     * file cannot be decoded.
     */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Builds a WHERE fragment that tests columnName against every item, split into OR-joined IN
     * groups of at most maxSize values, capped at 1000. For example, 2500 items with maxSize 2000
     * give a cap of 1000 and three groups of 1000, 1000 and 500 values. Values are always quoted
     * as strings, and a null item becomes an empty literal. An empty list builds no groups, so the
     * fallback "col in ('')" is returned.
     */
    public static String buildInClause(List<?> itemList, int maxSize, String columnName) {

        int defaultMaxSize;
        if (maxSize > 1000) {
            // at most 1000 values per IN group
            defaultMaxSize = 1000;
        } else {
            defaultMaxSize = maxSize;
        }

        int size = itemList.size();
        // Ceiling division: 10 items in groups of 4 leave remainder 2, so 10/4 + 1 = 3 groups.
        int group = size % defaultMaxSize == 0 ? size / defaultMaxSize : size / defaultMaxSize + 1;

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < group; i++) {
            int start = i * defaultMaxSize;
            int end = start + defaultMaxSize;
            // The last group is clamped to the list size so subList never reads past the end.
            end = end > size ? size : end;
            // quotes are doubled so values stay inside their SQL literal
            List<String> escaped = new ArrayList<>();
            for (Object item : itemList.subList(start, end)) {
                escaped.add(item == null ? "" : String.valueOf(item).replace("'", "''"));
            }
            // The values are joined with "','" and wrapped in "('" and "')" below, giving
            // ('a','b','c'). A single item gives ('a').
            String subStr = StringUtils.defaultIfEmpty(StringUtils.join(escaped, "','"), "");
            if (i != 0) {
                result.append(" or ");
            }
            result.append(columnName);
            result.append(" in ('");
            result.append(subStr);
            result.append("')");
        }
        String subStr = result.toString();
        return StringUtils.defaultIfEmpty(subStr, columnName + " in ('')");
    }

    /**
     * The path is read from the shared EmojiEnvironment field on each call, so getBackupFilePath
     * always follows its current value.
     */
    public static String getBackupDir() {
        return EmojiEnvironment.backupDir;
    }

    /**
     * Inserts date as given between the directory and the ".bk" suffix. Any text can serve as
     * date, such as the output of formatCurrentTime.
     */
    public static String getBackupFilePath(String date) {
        return getBackupDir() + "/" + date + ".bk";
    }

    /**
     * Asks the input method manager to show the keyboard for focusView with no flags and returns
     * its answer, or false when the service is unavailable. The view normally needs focus first,
     * which focusAndShowKeyboard arranges.
     */
    public static boolean showKeyboard(Context context, View focusView) {
        InputMethodManager inputMethodManager = getInputMethodManager(context);
        if (inputMethodManager != null) {
            return inputMethodManager.showSoftInput(focusView, 0);
        }
        return false;
    }

    /**
     * Looks the service up only while the field is null; after that, the context argument is
     * ignored.
     */
    public static InputMethodManager getInputMethodManager(Context context) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return inputMethodManager;
    }

    /**
     * Removes every non-digit, so "+1 (555) 123" becomes "1555123". Null or empty input gives
     * null, not an empty string.
     */
    public static String digitsOnly(String input) {
        if (!TextUtils.isEmpty(input)) {
            return input.replaceAll("[^\\d]", "");
        }
        return null;
    }

    public static String ensureUrlScheme(String url) {
        final Matcher matcher = Patterns.WEB_URL.matcher(url);
        if (matcher.matches()) {
            url = addUrlPrefix(url, new String[]{"http://", "https://", "rtsp://"}, matcher, null);
        }
        return url;
    }

    /**
     * True if the private box holds an entity built from the address with 0 as its second
     * argument, or if the blocker reports the number blocked. The blocker is asked only when the
     * private box lookup is false.
     */
    public static boolean isInPrivateBox(String address) {
        return PrivateBoxManager.getInstance().containsEntity(new PrivateEntity(address, 0))
                || BlockerManager.getInstance().isNumberBlocked(address);
    }

    /**
     * Rebuilds the PendingIntent the same way scheduleAlarm does, then cancels any alarm that uses
     * it. To match, the intent and requestCode must equal those used when scheduling, where intent
     * extras are not compared. FLAG_MUTABLE is added on API 31+ so the flags line up with
     * scheduleAlarm.
     */
    public static void cancelAlarm(Context context, int requestCode, Intent intent, int flags) {
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags | PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void cancelAlarmPending(Context context, int requestCode, Intent intent, int flags) {
        cancelAlarm(context, requestCode, intent, 0);
    }

    /**
     * Reads the user's custom notification text from default shared preferences. When it is unset
     * or empty, the new_message string resource is used instead.
     */
    public static String getCustomNotificationText(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String customtext = sharedPreferences.getString("pref_pb_custom_notification_des", "");
        if (TextUtils.isEmpty(customtext)) {
            customtext = context.getResources().getString(R.string.new_message);
        }
        return customtext;
    }

    /**
     * Same fallback pattern as getCustomNotificationText, using the display title key and the
     * pb_title resource.
     */
    public static String getDisplayTitle(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String customtext = sharedPreferences.getString("pref_pb_display", "");
        if (TextUtils.isEmpty(customtext)) {
            customtext = context.getResources().getString(R.string.pb_title);
        }
        return customtext;
    }

    /**
     * Returns the same name whatever the context.
     */
    public static String getDefaultSmallIconName(Context context) {
        return "pb_small_icon_default";
    }

    /**
     * Formats the current local time with underscores in place of colons and spaces, which keeps
     * it usable in file names such as getBackupFilePath's. A new SimpleDateFormat is made on each
     * call because that class is not thread-safe.
     */
    public static String formatCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Sends "openapp" only when the stored timestamp is not today in the device time zone, then
     * stores the current time. The default of 0 is the epoch, which is never today, so the first
     * call sends the event.
     */
    public static void trackDailyLaunch() {
        boolean today = DateUtils.isToday(AppHolder.getInstance().getSettings().getLong("pref_everyday_first_launch_callflash_time", 0L));
        if (!today) {
            EventTracker.trackEvent("openapp");
            AppHolder.getInstance().getSettings().putLong("pref_everyday_first_launch_callflash_time", System.currentTimeMillis());
        }
    }

    /**
     * Same daily gate as trackDailyLaunch under its own key, but it also requires the app to be
     * the default SMS app. When it is not, nothing is stored, so a later call on the same day can
     * still send the event.
     */
    public static void trackSetDefaultLaunch() {
        boolean today = DateUtils.isToday(AppHolder.getInstance().getSettings().getLong("pref_everyday_first_launch_set_default", 0L));
        if (!today && PhoneState.getInstance().isDefaultSmsApp()) {
            EventTracker.trackEvent("openapp_setdefault");
            AppHolder.getInstance().getSettings().putLong("pref_everyday_first_launch_set_default", System.currentTimeMillis());
        }
    }

    /**
     * Sends the event only when both send and read SMS permissions are held. There is no daily
     * gate, so every such call sends it again.
     */
    public static void trackSmsPermission() {
        boolean hasAllPermission = PermissionUtils.hasSendSmsPermission() && PermissionUtils.hasReadSmsPermission();
        if (hasAllPermission) {
            EventTracker.trackEvent("sms_permission_get_all");
        }
    }

    /**
     * Used as both preference keys and event names by trackActiveDays.
     */
    public static String firstOpenCustomKey = "first_open_custom";
    public static String activeDay2Key = "active_day_2";
    public static String activeDay7Key = "active_day_7";

    /**
     * The first call stores the first-open time and sends the first-open event. Later calls
     * measure the time since then: the day-2 event fires between 24 and 48 hours, and the day-7
     * event between 144 and 168 hours. Both bounds are exclusive. A stored flag stops each event
     * from repeating, and a call outside a window sends nothing, so opening only on day 3 never
     * counts for day 2.
     */
    public static void trackActiveDays(Context context) {
        //统计两天使用用户/七天使用用户
        try {
            SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            long lastDay = sharedPreferences.getLong(firstOpenCustomKey, 0L);
            if (lastDay == 0) {//首次打开
                sharedPreferences.edit().putLong(firstOpenCustomKey, System.currentTimeMillis()).apply();
                EventTracker.trackEventWithContext(context, firstOpenCustomKey);
            } else {
                long interval = System.currentTimeMillis() - lastDay;
                // 48 hours is 172,800,000 ms, which still fits in an int. The 7-day check uses
                // long literals.
                if (interval > 24 * 60 * 60 * 1000 && interval < 48 * 60 * 60 * 1000) {
                    int day2 = sharedPreferences.getInt(activeDay2Key, 0);
                    if (day2 == 0) {
                        EventTracker.trackEventWithContext(context, activeDay2Key);
                        sharedPreferences.edit().putInt(activeDay2Key, 1).apply();
                    }
                }
                if (interval > 6 * 24 * 60 * 60 * 1000L && interval < 7 * 24 * 60 * 60 * 1000L) {
                    int day7 = sharedPreferences.getInt(activeDay7Key, 0);
                    if (day7 == 0) {
                        EventTracker.trackEventWithContext(context, activeDay7Key);
                        sharedPreferences.edit().putInt(activeDay7Key, 1).apply();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the smaller of the rounded height and width ratios. For 4000x3000 with a 1000x1000
     * request, the width ratio is 4 and the height ratio 3, so the result is 3. The decoder then
     * rounds that down to the power of two 2 and yields 2000x1500. Rounding can give 0, for
     * example 1100x500 against 1000x1000, and the decoder treats that as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }

        return inSampleSize;
    }

    /**
     * Two-pass decode. The bounds-only pass fills outWidth and outHeight without allocating
     * pixels, calculateInSampleSize turns them into a subsample factor, and the second pass
     * decodes the reduced image. inJustDecodeBounds must be reset to false, or the second call
     * returns no bitmap.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Stretches the bitmap to exactly newWidth x newHeight with separate x and y factors, so the
     * aspect ratio is not kept: 200x100 scaled to 50x50 uses factors 0.25 and 0.5. filter=false
     * skips bilinear filtering. A null bitmap is returned as null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        return newbm;
    }

    /**
     * Same stretch as scaleBitmap, with the target size taken from the drawable's intrinsic width
     * and height. smallIconDrawable must be non-null whenever iconBmp is.
     */
    public static Bitmap scaleBitmapToDrawable(Bitmap iconBmp, Drawable smallIconDrawable) {
        if (iconBmp == null) {
            return iconBmp;
        }
        int width = iconBmp.getWidth();
        int height = iconBmp.getHeight();
        int newWidth = smallIconDrawable.getIntrinsicWidth();
        int newHeight = smallIconDrawable.getIntrinsicHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        Bitmap newbm = Bitmap.createBitmap(iconBmp, 0, 0, width, height, matrix, false);
        return newbm;
    }

    /**
     * Uses find, not matches, so it is true if a URL appears anywhere in the text, such as "see
     * example.com now". ensureUrlScheme, by contrast, needs the whole string to be a URL.
     */
    public static boolean isWebUrlMatch(String url) {
        return Patterns.WEB_URL.matcher(url).find();
    }

    public static String addUrlPrefix(@NonNull String url,
                                      @NonNull String[] prefixes,
                                      Matcher prependMatcher,
                                      @Nullable Linkify.TransformFilter filter) {
        if (filter != null) {
            url = filter.transformUrl(prependMatcher, url);
        }
        boolean hasPrefix = false;

        for (int i = 0; i < prefixes.length; i++) {
            if (url.regionMatches(true, 0, prefixes[i], 0, prefixes[i].length())) {
                hasPrefix = true;

                // Fix capitalization if necessary
                if (!url.regionMatches(false, 0, prefixes[i], 0, prefixes[i].length())) {
                    url = prefixes[i] + url.substring(prefixes[i].length());
                }

                break;
            }
        }
        if (!hasPrefix && prefixes.length > 0) {
            url = prefixes[0] + url;
        }
        return url;
    }

    /**
     * Reads participant_normalized_destination for the conversation whose _id is bound to
     * conversationId. It returns the first row's value, which may be null, or an empty string when
     * no row matches or the query throws. Once the cursor exists, finally closes it on every path.
     */
    public static String getConversationRecipient(String conversationId) {
        String[] queryParames = new String[]{conversationId};
        try {
            Cursor cursor = DataModel.getInstance().getWritableDatabase().query("conversations",
                    new String[]{"participant_normalized_destination"},
                    "_id=?",
                    queryParames,
                    null, null, null);

            if (cursor == null) return "";
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the conversation name through the messaging content provider. With no row, or a failed
     * query, it falls back to the unknown_sender string. A row whose name is null may return null
     * instead of the fallback.
     */
    public static String getSenderName(Context context, MessageData message) {
        String threadId = message.getConversationId();
        Cursor cursor = null;
        try {
            cursor = ContentOps.query(context,
                    context.getContentResolver(),
                    MessagingContentProvider.CONVERSATIONS_URI,
                    new String[]{"name"},
                    "_id=?",
                    new String[]{
                            threadId
                    },
                    null);

            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex("name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return context.getResources().getString(R.string.unknown_sender);
    }

    /**
     * Treats text as a server push only if it contains "push_type". It then parses the text with
     * Gson and puts customString and a space before the text field: "New" with
     * {"push_type":1,"text":"Hi"} gives "New Hi". Other text, or JSON that fails to parse, comes
     * back unchanged.
     */
    public static String parsePushText(String customString, String text) {
        try {
            if (!TextUtils.isEmpty(text) && text.contains("push_type")) {
                Gson gson = new Gson();
                ServerPushData data = gson.fromJson(text, ServerPushData.class);
                return customString + " " + data.text;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Scales by densityDpi / 160, the baseline density, so 10dp on a 480dpi screen is 10 * 3 =
     * 30px. The result is not rounded.
     */
    public static float dpToPx(float dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160.0f;
        return dp * scale;
    }

    /**
     * Inflates the loading layout, sets the message when one is given, starts the loading
     * animation on the image and puts the layout into a non-cancelable dialog. The dialog is
     * returned unshown, so the caller must show and dismiss it.
     */
    public static Dialog createLoadingDialog(Context context, String loadingMsg) {
        View view = LayoutInflater.from(context).inflate(R.layout.msg_loading_view, null);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.msg_loading_layout);
        ImageView imageView = (ImageView) view.findViewById(R.id.msg_loading_image);
        if (!TextUtils.isEmpty(loadingMsg)) {
            TextView textView = (TextView) view.findViewById(R.id.msg_loading_text);
            textView.setText(loadingMsg);
        }

        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context,
                R.animator.msg_loading_animation);

        // 使用ImageView显示动画
        imageView.startAnimation(hyperspaceJumpAnimation);

        Dialog dialog = new Dialog(context, R.style.msg_loading_dialog);
        dialog.setCancelable(false);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        return dialog;
    }

    /**
     * Shows the view in a centered dialog whose width is 85% of the screen width in portrait and
     * 85% of the display height in landscape, so it is based on the short side in both
     * orientations: a 1080px-wide portrait screen gives 918px. canceledOnTouchOutside is passed to
     * setCancelable. The dialog is already shown when returned.
     */
    public static Dialog showCenteredDialog(Context context, View view, boolean canceledOnTouchOutside) {

        final Dialog dialog = new Dialog(context, R.style.rate_us_dialog);

        dialog.setContentView(view);

        dialog.setCancelable(canceledOnTouchOutside);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = (int) (display.getWidth() * 0.85);
        } else {
            lp.width = (int) (display.getHeight() * 0.85);
        }

        // Back on key down dismisses the dialog and is consumed, so it closes the dialog even when
        // false was passed to setCancelable.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });

        window.setGravity(Gravity.CENTER);

        // The width is written back to the window here; changing lp alone does not resize it.
        window.setAttributes(lp);

        dialog.show();

        return dialog;

    }

    /**
     * Picks the child view that shows the current item. Children are sorted by left edge, and the
     * index into that list is either the current item or the offscreen page limit, where the
     * current page sits among the 2*limit+1 attached pages. It returns null when the index falls
     * outside the children.
     */
    public static View getCurrentPageView(ViewPager pager) {
        int cCount = pager.getChildCount();
        int count = pager.getAdapter().getCount();
        int current = pager.getCurrentItem();

        // With limit 1 and 10 pages, current 5 has 3 children, so index 1. Current 9 has 2
        // children and 9-1 >= 0, so index 1. Current 0 has 2 children and 0-1 < 0, so index 0.
        if (cCount < (pager.getOffscreenPageLimit() * 2 + 1)) {
            if (cCount != count && current - pager.getOffscreenPageLimit() >= 0) {
                current = pager.getOffscreenPageLimit();
            }
        } else {
            current = pager.getOffscreenPageLimit();
        }

        List<View> views = new ArrayList<View>();
        for (int i = 0; i < cCount; i++) {
            View view = pager.getChildAt(i);
            views.add(view);

        }

        // Sorting by left edge gives on-screen order, which the chosen index relies on.
        Collections.sort(views, new Comparator<View>() {

            @Override
            public int compare(View lhs, View rhs) {
                if (lhs.getLeft() > rhs.getLeft()) {
                    return 1;
                } else if (lhs.getLeft() < rhs.getLeft()) {
                    return -1;
                }
                return 0;
            }
        });

        return !views.isEmpty() && current >= 0 && current < views.size() ? views.get(current) : null;

    }

    /**
     * Scans all running services, using Integer.MAX_VALUE as the limit, for one whose component
     * equals the given class in this package and whose pid is this process. The same service
     * running in another process does not count.
     */
    public static boolean isServiceRunning(Context context, Class<?> service) {
        ComponentName serviceName = new ComponentName(context, service);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningServiceInfo> serviceList = null;
        if (manager != null) {
            serviceList = manager.getRunningServices(Integer.MAX_VALUE);
        }
        boolean isRunning = false;
        if (serviceList != null) {
            for (RunningServiceInfo info : serviceList) {
                if (info.service.equals(serviceName) && info.pid == android.os.Process.myPid()) {
                    isRunning = true;
                    break;
                }
            }
        }
        return isRunning;
    }

    /**
     * Decodes with Base64.DEFAULT and builds the string in the platform charset, which is UTF-8 on
     * Android. Malformed input makes Base64.decode throw IllegalArgumentException.
     */
    public static String decodeBase64(String encodestr) {
        return new String(Base64.decode(encodestr, Base64.DEFAULT));
    }

    /**
     * Makes the field focusable and requests focus at once. showKeyboard is posted 100 ms later on
     * the view's handler, so it runs after the focus request has been handled.
     */
    public static void focusAndShowKeyboard(final Context context, final EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.postDelayed(new Runnable() {

            @Override
            public void run() {

                if (context != null && editText != null) {
                    showKeyboard(context, editText);
                }
            }
        }, 100);
    }

    /**
     * commit writes to disk synchronously on the calling thread, unlike the apply calls in
     * trackActiveDays.
     */
    public static void setFingerprintUnlockEnabled(Context context, boolean enabled){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean("pref_fingerprint_unlock_enabled",enabled).commit();
    }

    /**
     * Off unless setFingerprintUnlockEnabled has stored true under the same key.
     */
    public static boolean isFingerprintUnlockEnabled(Context context){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_fingerprint_unlock_enabled",false);
    }
}
