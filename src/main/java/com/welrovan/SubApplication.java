/*
 * Holds process-wide setup for the messaging app. A lazily created singleton receives the hosting
 * Application's callbacks (attachBaseContext, onCreate, low memory and configuration changes) and
 * passes them on to storage paths, fonts, receivers, MMS, analytics, ads and notification helpers.
 * onCreate must run first, because it stores the application context in the static appContext
 * field, which nearly every other method reads, including those run on background threads.
 * initializeSync and initializeAsync take an AppHolder and wire up MMS, the SMS receiver, the data
 * model and shared-preference upgrades. Static fields such as the fonts, directory paths and media
 * picker type are published here for the rest of the app to read.
 */
package com.welrovan;

import app.support.AppLog;
import support.AppSettings;
import app.support.AppTrace;
import app.support.BackgroundExecutor;
import app.support.ConfigReader;
import app.support.PhoneState;
import support.DebugFileHelper;
import app.support.FirstOpenTracker;
import app.support.FlagStore;
import app.support.MessageUtils;
import support.PermissionHelper;
import app.support.PermissionUtils;
import app.support.PrivacyAgreementHandler;
import app.support.PrivateBoxNotifier;
import app.support.ReceiverRegistrar;
import app.support.SdCardDataMigrationUtil;
import app.support.SettingsStore;
import ads.setup.AdPlatformManager;
import adapter.LowMemoryHandler;
import analytics.IAnalyticsListener;
import analytics.SDK;
import app.blockmessage.notification.BlockMessageNotifier;
import app.cache.GifMp4Cache;
import app.lifecycle.ActivityTracker;
import core.CallFlasher;
import database.DataModel;
import display.ConfigurationMonitor;
import app.core3.AppHolder;
import app.core3.MessagingAppImpl;
import settings.DefaultSmsChecker;
import settings.DefaultSmsSettingsFragment;
import database.MessageQuery;
import sms.MmsConfig;
import sms.MmsProvider;
import sms.SmsSetup;
import app.startup.StartupHelper;
import app.lifecycle.ThemeDrawables;
import theme.ThemeManager;
import app.analytics.EventTracker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.telephony.CarrierConfigManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.data.action.PrivateConversationAction;
import com.renvelix.messaging.module.mms.MmsModule;
import com.renvelix.messaging.module.ui.blocker.data.ModifyBlockerAction;
import com.renvelix.messaging.module.ui.mediapicker.MediaPickerHelper;
import com.renvelix.messaging.module.ui.drarorio.DraroRioNotificationActivity;
import com.renvelix.messaging.receiver.NotificationReceiver;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.renvelix.messaging.service.MainService;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Application-wide initialization and shared state.
 */
public class SubApplication {
    /**
     * Written by ApplicationObserver from process lifecycle events and read from any thread, hence
     * volatile; true from onStart or onResume until the next onPause or onStop.
     */
    public volatile boolean inForeground;
    /**
     * Loaded from assets by loadFonts during onCreate and null until then, as are the other
     * typeface fields.
     */
    public  static Typeface acmeFont;
    public  static Typeface arvoRegularFont;
    public static Typeface arimaMaduraiFont;
    public static Typeface crimsonProFont;
    public static Typeface manropeSemiBoldFont;
    public static Typeface manropeBoldFont;
    public static Typeface manropeMediumFont;

    public static Typeface hoboFont;
    /**
     * Stays -1 until loadMediaPickerType succeeds. It also stays -1 when that call throws, or when
     * the current process is not the main package process, since onCreate only schedules the
     * lookup there.
     */
    public static int mediaPickerType = -1;
    /**
     * Absolute path of the app-specific external "themes" directory, or an empty string when
     * getExternalFilesDir returns null, for example when shared storage is unavailable; the
     * sticker, emoji and imFile paths follow the same rule, so callers must handle the empty case.
     */
    public static String themesDir;
    public static String stickerDir;
    public static String emojiDir;
    /* whether the application is running in test mode */
    public static boolean isTestRun;
    /** Whether the backup screens offer Google Drive; nothing in the app turns it on. */
    public static boolean googleDriveEnabled;
    public static boolean showCloudBackup;
    /**
     * Read with double-checked locking in getInstance; volatile makes the reference visible to
     * other threads only once construction has finished.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile SubApplication instance;
    /**
     * Stored by onCreate and null before it, so the static getters and every background task here
     * depend on onCreate having run.
     */
    public static Context appContext;
    public static String imFileDir;

    /**
     * Returns the field as it stands, so the result is null before onCreate, whereas
     * getApplicationContext dereferences it and throws instead.
     */
    public static Context getAppContext(){
        return appContext;
    }

    /**
     * @return the singleton instance
     */
    public static SubApplication getInstance() {
        // Singleton pattern
        if (instance == null) {
            // Taking the lock only when the first check sees null keeps later calls lock-free; the
            // second check inside the lock stops two racing threads from each creating an
            // instance.
            synchronized (SubApplication.class) {
                if (instance == null) {
                    instance = new SubApplication();
                }
            }
        }

        return instance;
    }

    // Private constructor to prevent instantiation
    private SubApplication() {
        // no operation
    }

    /**
     * Called when the application is created.
     */
    public void onCreate(@NonNull Context applicationContext) {
        // Stored first because the thread started on the next line and every step below read
        // appContext; normalising to the application context keeps the static reference from
        // holding an Activity.
        appContext = applicationContext.getApplicationContext();

        // The thread started here runs resetSmsSettings, which initializes AdPlatformManager, and
        // it runs concurrently with the rest of onCreate.
        loadMediaPickerTypeAsync();
        AppTrace.beginSection2("app.onCreate");
        // Runs synchronously on the calling thread; a missing font asset makes
        // Typeface.createFromAsset throw, which aborts the rest of onCreate.
        loadFonts();
        File themesFile = appContext.getExternalFilesDir("themes");
        themesDir = themesFile == null ? "" : themesFile.getAbsolutePath();

        File stickerFile = appContext.getExternalFilesDir("sticker");
        stickerDir = stickerFile == null ? "" : stickerFile.getAbsolutePath();

        File emojiFile = appContext.getExternalFilesDir("emoji");
        emojiDir = emojiFile == null ? "" : emojiFile.getAbsolutePath();

        File imFile = appContext.getExternalFilesDir("imFile");
        imFileDir = imFile == null ? "" : imFile.getAbsolutePath();

        registerNotificationReceiver();

        // Initialize the factory; skipped in test runs
        if (!isTestRun) {
            // Skipped when isTestRun is set; the cast assumes that the context passed to onCreate
            // belongs to an Application.
            MessagingAppImpl.create(appContext,(Application) appContext);
        } else {
            AppLog.error("MessagingApp",
                    "RenveLixApplication.onCreate: FactoryImpl.register skipped for test run");
        }

        SdCardDataMigrationUtil.startMigration();

        // Only the call's side effect matters here; the returned instance is discarded.
        ActivityTracker.getInstance();

        LitePal.initialize(appContext);

        AppTrace.endSection2();

        // Observes the whole process rather than a single activity, so inForeground reflects
        // whether any app UI is visible.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());

        GifMp4Cache.getInstance().loadMappings(appContext);

        // Compared against the package name so that the media picker lookup runs only in the
        // default process; secondary processes skip it and keep mediaPickerType at -1.
        final String processName = MessageUtils.getCurrentProcessName(appContext);
        if (appContext.getPackageName().equals(processName)) {
            BackgroundExecutor.getInstance().execute(SubApplication::loadMediaPickerType);
        }

        // Records the first-launch time once: the key reads 0 only until the first write, so later
        // launches leave the original timestamp untouched.
        if(0L == AppHolder.getInstance().getApplicationPrefs().getLong("pref_first_launch_callflash_time",0L)) {
            AppHolder.getInstance().getApplicationPrefs().putLong("pref_first_launch_callflash_time",
                    System.currentTimeMillis());
        }

        CallFlasher.initCallFlasher();

        ThemeDrawables.initThemeSettings();
        ThemeManager.initWallpaperMap();

        reloadMmsConfigAsync();

        registerFirstActivityCallback((Application)appContext);

        StartupHelper.init(appContext);
        MainService.startDelayed(appContext);
        MessageUtils.trackActiveDays(appContext);
        registerAnalyticsListener();
        showBlockMessageIfNeeded(appContext);
        showPrivateBoxNotification(appContext);

        PermissionHelper.init(appContext);
        DefaultSmsSettingsFragment.setAgreementHandler(PrivacyAgreementHandler.INSTANCE);
    }

    /**
     * Method tracing starts only when the "MessagingAppProf" tag is loggable at DEBUG. It uses a
     * buffer of 160 × 1024 × 1024 = 167,772,160 bytes and is stopped through onTraceComplete
     * 30,000 ms (30 seconds) later on the main looper.
     */
    public final void startProfilingTrace() {
        boolean shouldTrace = Log.isLoggable("MessagingAppProf", Log.DEBUG);
        if (shouldTrace) {
            final File tracing_path = DebugFileHelper.getDebugFile("startup.trace", true);
            Debug.startMethodTracing(tracing_path.getAbsolutePath(), 160 * 1024 * 1024);
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTraceComplete(tracing_path);
                }
            }, 30000);
        }
    }

    /**
     * Stops the trace started by startProfilingTrace, makes the trace file readable and then logs
     * its path.
     */
    public static void onTraceComplete(final File tracing_path) {
        Debug.stopMethodTracing();
        DebugFileHelper.ensureReadable(tracing_path);
        AppLog.debug("MessagingAppProf", "Tracing complete - " + tracing_path.getAbsolutePath());
    }

    // Returns false so the idle handler runs only once
    public static boolean runIdleTasks() {
        PrivateConversationAction.start(null, 102);
        ModifyBlockerAction.enqueueBlockerAction(null, -1, 102);
        return false;
    }

    /**
     * Prefs are upgraded before MmsConfig.load runs, so the configuration loads against the
     * current shared-preferences version.
     */
    public void initializeAsync(final AppHolder spp) {

        AppTrace.beginSection2("app.initializeAsync");

        upgradeSharedPrefs(spp);

        MmsConfig.load();
        AppTrace.endSection2();
    }

    /**
     * Shows the private-box prompt only while neither the splash flag nor the prompt's own flag is
     * set, and nothing here sets either flag. On API 33 and later nothing happens, API 29 to 32
     * use PrivateBoxNotifier, and older releases launch DraroRioNotificationActivity.
     */
    public final void showPrivateBoxNotification(final Context context) {
        boolean hasShowSplash = SettingsStore.getDefault().getBoolean("key_splash_has_been_shown", false);
        boolean hasShowPrivateBoxNotification = SettingsStore.getDefault().getBoolean("key_private_box_notification_has_been_shown", false);
        if (!hasShowSplash && !hasShowPrivateBoxNotification) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PrivateBoxNotifier.getInstance().showNotification(context);
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PrivateBoxNotifier.getInstance().showNotification(context);
            }else {
                    // FLAG_ACTIVITY_NEW_TASK is needed because onCreate passes the application
                    // context, which has no task of its own to start an activity in.
                    safeStartActivity(context, new Intent(context, DraroRioNotificationActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    /**
     * Does nothing unless FirstOpenTracker reports that the first activity open is still pending.
     * Otherwise the callback records the open on the first created activity and then removes
     * itself, so it fires at most once per process.
     */
    public final void registerFirstActivityCallback(final Application application) {
        if (!FirstOpenTracker.isFirstActivityOpen(appContext)) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                FirstOpenTracker.trackFirstActivityOpen(SubApplication.getAppContext());
                // Unregistering inside the callback keeps later activity creations from recording
                // the open again.
                application.unregisterActivityLifecycleCallbacks(this);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The thread reads appContext, so this must be called after onCreate has stored it.
     */
    public final void loadMediaPickerTypeAsync(){
        new Thread(() -> resetSmsSettings()).start();
    }

    /**
     * Sets status code 0 before initialize and turns verbose logging off after it. Any exception
     * is printed and swallowed, so the background thread ends without affecting startup.
     */
    public static void resetSmsSettings(){
        try{
            AdPlatformManager.getInstance().setStatusCode(0);
            AdPlatformManager.getInstance().initialize(appContext,null);
            AdPlatformManager.getInstance().setVerboseLogging(false);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs on BackgroundExecutor; an exception leaves mediaPickerType at its previous value.
     */
    public static void loadMediaPickerType() {
        try {
            mediaPickerType = MediaPickerHelper.INSTANCE.getType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A case-sensitive substring match on Build.MANUFACTURER, so only the exact upper-case text
     * matches.
     */
    public static boolean isHuaweiDevice() {
        return Build.MANUFACTURER.contains("HUAWEI");
    }

    /**
     * Runs from attachBaseContext, before any WebView use. Below API 28 it returns at once,
     * because Application.getProcessName and WebView.setDataDirectorySuffix are not available
     * there. Otherwise it builds the candidate WebView data lock paths for the current process and
     * checks one that exists.
     */
    public static void clearWebViewLockFiles(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            return;
        try {
            Set<String> filesSet = new HashSet<>();
            String dataDir = context.getDataDir().getAbsolutePath();

            Application app = (Application) context.getApplicationContext();
            String processName = Application.getProcessName();

            // In a secondary process the WebView data directory gets the process name as its
            // suffix, since processes sharing one directory fail; an empty name falls back to the
            // package name. Example: process "pkg:remote" gives dataDir +
            // "/app_webview_pkg:remote/webview_data.lock".
            if (!TextUtils.equals(context.getPackageName(), processName)) {//判断不等于默认进程名称
                if (TextUtils.isEmpty(processName)) {
                    processName = context.getPackageName();
                }
                WebView.setDataDirectorySuffix(processName);

                filesSet.add(dataDir + "/app_webview_" + processName + "/webview_data.lock");
                if(isHuaweiDevice()){
                    filesSet.add(dataDir + "/app_hws_webview_" + processName + "/webview_data.lock");
                }
            }else {
                // In the default process, both the unsuffixed directory and the one suffixed with
                // the process name are candidates.
                filesSet.add(dataDir + "/app_webview/webview_data.lock");

                filesSet.add(dataDir + "/app_webview_" + processName + "/webview_data.lock");
                if(isHuaweiDevice()){
                    filesSet.add(dataDir + "/app_hws_webview/webview_data.lock");
                    filesSet.add(dataDir + "/app_hws_webview_" + processName + "/webview_data.lock");
                }
            }

            // Only the first existing lock file is checked
            for (String file : filesSet) {
                // HashSet iteration order is unspecified, so when several lock files exist, the
                // one checked does not follow the insertion order above.
                File lockFile = new File(file);
                if (lockFile.exists()) {
                    checkLockFile(lockFile);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static void checkLockFile(File lockFile) {
        try (RandomAccessFile raf = new RandomAccessFile(lockFile, "rw")) {
            // tryLock returns null when another process holds the lock; the file is then deleted
            // and recreated empty. A non-null lock means no one else holds it, so it is released
            // at once and the file is kept.
            FileLock fileLock = raf.getChannel().tryLock();
            if (fileLock != null) {
                fileLock.close();
            } else {
                boolean del = lockFile.delete();
                createFileIfNeeded(lockFile, del);
            }
        } catch (Exception e) {
            // On any exception, including a lock already held within this process, the file is
            // deleted if it exists and then recreated.
            e.printStackTrace();
            boolean del = lockFile.exists() ? lockFile.delete() : false;
            createFileIfNeeded(lockFile, del);
        }
    }

    /**
     * Creates an empty file only when the delete succeeded and the file is gone; a failed delete
     * leaves the existing file as it is.
     */
    public static void createFileIfNeeded(File lockFile, boolean del) {
        try {
            if (del && !lockFile.exists())
                lockFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires MmsModule to a new MessageQuery, the given PhoneState and a new MmsProvider, then
     * enables it. Legacy mode is the inverse of the "RenveLix_use_mms_api" flag, which defaults to
     * true, so a missing key leaves legacy mode off.
     */
    public static void initMms(Context context, ConfigReader configReader, PhoneState phoneUtils) {
        MmsModule.setMessageQuery(new MessageQuery(context));
        MmsModule.setPhoneUtils(phoneUtils);
        MmsModule.setProvider(new MmsProvider(context));
        MmsModule.setEnabled(true);
        MmsModule.setLegacyMode(!configReader.getBoolean("RenveLix_use_mms_api", true));
        // The same flag is read again when the runnable passed to configReader.post runs, so a
        // value that has changed by then replaces the one set above.
        configReader.post(new Runnable() {
            @Override
            public void run() {
                MmsModule.setLegacyMode(!configReader.getBoolean("RenveLix_use_mms_api", true));
            }
        });

    }

    /**
     * Must run after onCreate. The idle task, SMS receiver and MMS wiring are set up before the
     * data model initializes.
     */
    public void initializeSync(AppHolder spp) {

        AppTrace.beginSection2("app.initializeSync");

        Context context = spp.getApplicationContext();
        ConfigReader configReader = spp.getConfigReader();
        spp.getApplicationPrefs();
        DataModel dataModel = spp.getConversationStore();
        PhoneState phoneUtils = spp.getSubscriptionManager(-1);

        // Posting to a main-looper handler puts the idle handler on the main thread's queue, since
        // addIdleTask uses Looper.myQueue of whichever thread runs it.
        new Handler(Looper.getMainLooper()).post(() -> addIdleTask());

        startProfilingTrace();
        registerSmsReceiver(context);

        initMms(context, configReader, phoneUtils);
        SmsSetup.init(context);

        dataModel.initialize();

        // The carrier-config receiver is registered only when PermissionUtils reports API 23
        // support, the level at which CarrierConfigManager exists.
        if (PermissionUtils.isApi23Supported()) {
            registerCarrierConfigReceiver(context);
        }

        AppTrace.endSection2();
    }

    public static void registerCarrierConfigReceiver(Context context) {
        // MMS config may need to be refreshed after the carrier config changes.
        final BroadcastReceiver reloadMmsConfigReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AppLog.info("MessagingApp", "Carrier config changed. Reloading MMS config.");
                // Each ACTION_CARRIER_CONFIG_CHANGED broadcast triggers a full MMS config reload.
                MmsConfig.reload();
            }
        };
        ReceiverRegistrar.registerReceiver(
                context, reloadMmsConfigReceiver,
                new IntentFilter(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED));
    }

    public static void registerSmsReceiver(Context context) {
        SmsReceiver.register(context);
    }

    /**
     * Installs an idle handler on the calling thread's queue. runIdleTasks runs when the queue
     * first goes idle, and its false return removes the handler.
     */
    public static void addIdleTask() {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                return SubApplication.runIdleTasks();
            }
        });
    }

    /**
     * Called when the system is running low on memory.
     */
    public void handleLowMemory() {
        // The debug log line is written only when the tag is loggable; the memory release below
        // always happens.
        if(AppLog.isLoggable("MessagingApp", Log.DEBUG)) {
            AppLog.debug("MessagingApp", "RenveLixApplication.onLowMemory");
        }
        // AppHolder releases its memory first, then LowMemoryHandler.
        AppHolder.getInstance().onLowMemory();
        LowMemoryHandler.onLowMemory();
    }

    public final void registerAnalyticsListener() {
        // The context holder is filled in before SDK.init, so it is already in place while the SDK
        // initializes.
        ApplicationContextHolder.getInstance().setContext(appContext);

        // Both onEvent overloads forward straight to EventTracker, with or without a parameter
        // bundle.
        SDK.getInstance().init(appContext, new IAnalyticsListener() {

            @Override
            public void onEvent(Context context, String eventId, Bundle params) {
                EventTracker.logEvent(context, eventId, params);
            }

            @Override
            public void onEvent(Context context, String eventId) {
                EventTracker.logEvent(context, eventId);
            }

        });
    }

    /**
     * On the first call, when no short time is stored (default -1), it schedules the short prompt
     * for tomorrow at 8 am and the long one six days out. If DefaultSmsChecker passes, nothing is
     * shown or registered. Otherwise at most one prompt is shown per call, the short one first; if
     * neither is due, receivers are registered instead.
     */
    public final void showBlockMessageIfNeeded(Context context) {
        SettingsStore settings = SettingsStore.getDefault();
        if (settings.getLong("key_block_message_short_show_time", -1L) < 0L) {
            settings.putLong("key_block_message_short_show_time", BlockMessageNotifier.getTomorrowAt8am());
            settings.putLong("key_block_message_long_show_time", BlockMessageNotifier.getTimeIn6Days());
        }
        if (DefaultSmsChecker.INSTANCE.check(context)) {
            return;
        }
        // Each notification is shown once, within 14 hours after its scheduled time
        if (!settings.getBoolean("key_block_message_short_has_been_shown", false)
                && System.currentTimeMillis() > settings.getLong("key_block_message_short_show_time", -1L)
                && System.currentTimeMillis() < settings.getLong("key_block_message_short_show_time", -1L) + 50400000L) {
            // Example: a short prompt scheduled for 08:00 has a window from 08:00 to 22:00
            // (50,400,000 ms). A launch at 23:00 misses it and falls through to the long check.
            BlockMessageNotifier.getInstance().show(context);
            // Marking the prompt as shown right after showing it keeps it from repeating on later
            // launches inside the window.
            settings.putBoolean("key_block_message_short_has_been_shown", true);
            return;
        }
        if (!settings.getBoolean("key_block_message_long_has_been_shown", false)
                && System.currentTimeMillis() > settings.getLong("key_block_message_long_show_time", -1L)
                && System.currentTimeMillis() < settings.getLong("key_block_message_long_show_time", -1L) + 50400000L) {
            BlockMessageNotifier.getInstance().show(context);
            settings.putBoolean("key_block_message_long_has_been_shown", true);
            return;
        }
        // Reached only when neither prompt was shown in this call.
        BlockMessageNotifier.getInstance().registerReceivers(context);
    }

    /**
     * An inner class, so each observer updates the inForeground flag of the SubApplication that
     * created it. onStart also disables FlagStore each time the process comes to the foreground.
     */
    public class ApplicationObserver implements DefaultLifecycleObserver {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            setInForeground(SubApplication.this,true);
            FlagStore.setEnabled(false);
        }

        //失去了前台，APP界面被其他界面覆盖
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            setInForeground(SubApplication.this,false);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            setInForeground(SubApplication.this,true);
        }

        //APP界面不可见
        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            setInForeground(SubApplication.this,false);
        }
    }

    /**
     * Registers a NotificationReceiver with the filter that createIntentFilter builds when given
     * no arguments.
     */
    public final void registerNotificationReceiver() {
        final IntentFilter filter = createIntentFilter();
        ReceiverRegistrar.registerReceiver(appContext, new NotificationReceiver(),filter);
    }

    /**
     * Static setter used by the observer; it returns the value it has just stored.
     */
    public static boolean setInForeground(SubApplication instance, boolean inForeground) {
        instance.inForeground = inForeground;
        return inForeground;
    }

    /**
     * Adds each given action in order; with no arguments it returns a filter holding no actions.
     */
    public final IntentFilter createIntentFilter(String... actions) {
        IntentFilter intentFilter = new IntentFilter();
        for (String action : actions) {
            intentFilter.addAction(action);
        }
        return intentFilter;
    }

    /**
     * Passes the old and new versions to the per-subscription prefs for the given id.
     */
    public static void upgradeSharedPrefsStep(AppHolder spp, int oldVersion, int newVersion,
                                        int appWidgetId) {
        spp.getSubscriptionPrefs(appWidgetId).setDimensions(oldVersion, newVersion);
    }

    /**
     * Example: a stored version of 3 and a pref_version resource of "5" call setDimensions(3, 5)
     * on the app prefs and on each subscription's prefs, then store 5. A fresh install reads -1
     * and upgrades from there. An exception skips storing the new version, so the upgrade is tried
     * again on the next call. A lower resource version is only logged, and a non-numeric resource
     * throws from parseInt, outside the try.
     */
    public final void upgradeSharedPrefs(AppHolder spp) {
        // If we upgrade RenveLix we need to make sure
        // the shared prefs are upgraded. Check the old version of
        // the prefs and upgrade.
        final int oldVersion = spp.getApplicationPrefs().getInt("shared_preferences_version", -1);
        final Context context = appContext;
        final int newVersion = Integer.parseInt(context.getString(R.string.pref_version));
        if (newVersion > oldVersion) {
            AppLog.info("MessagingApp", "Upgrading shared prefs from " + oldVersion
                    + " to " + newVersion);
            try {
                spp.getApplicationPrefs().setDimensions(oldVersion,newVersion);
                AppSettings.forEachSubscription(appWidgetId -> upgradeSharedPrefsStep(spp, oldVersion, newVersion, appWidgetId));
                spp.getApplicationPrefs().putInt("shared_preferences_version", newVersion);
            } catch (Exception e) {
                AppLog.errorWithTrace("MessagingApp", "Failed to upgrade shared prefs", e);
            }
        } else if (newVersion < oldVersion) {
            AppLog.error("MessagingApp", "Shared prefs downgrade requested and ignored. "
                    + "oldVersion = " + oldVersion + ", newVersion = " + newVersion);
        }
    }

    /**
     * Loads eight typefaces from assets on the calling thread; each call reads appContext, so
     * onCreate must have stored it first.
     */
    public final void loadFonts() {
        acmeFont = Typeface.createFromAsset(appContext.getAssets(), "font/Acme-Regular.ttf");
        hoboFont = Typeface.createFromAsset(appContext.getAssets(), "font/HoboStd.otf");
        arvoRegularFont = Typeface.createFromAsset(appContext.getAssets(), "font/Arvo-Regular.ttf");
        arimaMaduraiFont = Typeface.createFromAsset(appContext.getAssets(), "font/ArimaMadurai-Medium.ttf");
        crimsonProFont = Typeface.createFromAsset(appContext.getAssets(), "font/CrimsonPro-Medium.ttf");
        manropeSemiBoldFont = Typeface.createFromAsset(appContext.getAssets(), "font/Manrope-SemiBold.ttf");
        manropeBoldFont = Typeface.createFromAsset(appContext.getAssets(), "font/Manrope-Bold.ttf");
        manropeMediumFont = Typeface.createFromAsset(appContext.getAssets(), "font/Manrope-Medium.ttf");
    }

    /**
     * Reads appContext, so it depends on onCreate having run.
     */
    public static void reloadMmsConfig() {
        MmsConfig.load(appContext);
    }

    /**
     * Dereferences appContext, so calling it before onCreate throws NullPointerException.
     */
    public static Context getApplicationContext() {
        return appContext.getApplicationContext();
    }

    /**
     * A marker line is logged before the null check. A null intent then returns without starting
     * anything, while a non-null one goes straight to Context.startActivity.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Runs the MMS config load on a new thread so that onCreate does not wait for it.
     */
    public final void reloadMmsConfigAsync() {
        new Thread(() -> reloadMmsConfig()).start();
    }

    /**
     * Clears stale WebView lock files at the earliest hook, before onCreate, because
     * WebView.setDataDirectorySuffix must be called before any WebView is created in the process.
     */
    public void attachBaseContext(Context context) {
        clearWebViewLockFiles(context);
    }

    /**
     * The new configuration is not passed on; ConfigurationMonitor is only told that a change
     * happened.
     */
    public void onConfigurationChanged(Configuration configuration) {
        ConfigurationMonitor.getInstance().onConfigurationChanged();
    }
}
