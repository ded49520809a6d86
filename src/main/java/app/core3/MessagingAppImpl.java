package app.core3;

import app.base.ConversationNavigator;
import app.support.AppLog;
import app.support.AppPreferences;
import app.support.Assertions;
import app.support.ConfigReader;
import app.support.PhoneState;
import app.support.FeatureGate;
import app.support.ConfigReaderImpl;
import app.support.ObserverRegistry;
import app.support.PermissionUtils;
import app.support.SlotPreferences;
import app.support.SmsRepository;
import app.support.SyncScheduler;
import app.storage.ListStore;
import app.storage.PrefStore;
import app.data.DataModelImpl;
import app.contacts.sync.ContactsManager;
import data.ConfigSync;
import app.shared.SharedStore;
import image.FileStorageUtil;

import database.DataModel;

import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.telephony.SmsManager;
import android.util.SparseArray;

import com.welrovan.SubApplication;

import java.util.concurrent.ConcurrentHashMap;

public class MessagingAppImpl extends AppHolder {

    public static final ConcurrentHashMap<Integer, PhoneState> subscriptionManagers = new ConcurrentHashMap<>();
    public static PhoneState defaultSubscriptionManager;
    public static final Object instanceLock = new Object();

    public Application application;
    public Context appContext;
    public ContactsManager pageStore;
    public ListStore prefStore;
    public FileStorageUtil fileStorage;
    public ConfigReader configReader;
    public ObserverRegistry mmsStore;
    public DataModel conversationStore;
    public SmsRepository smsRepository;
    public ConversationNavigator conversationNavigator;
    public ConfigSync.Callback contactStore;
    public FeatureGate syncScheduler;
    public SparseArray<SlotPreferences> simCaches;
    public SharedStore listStore;

    /**
     * Fails if already initialized or if an instance is already installed. setInstance must run
     * before initialized is set, because setInstance asserts the flag is still false.
     */
    static public AppHolder create(Context context, Application app) {
        Assertions.check(!initialized);
        Assertions.checkNull(AppHolder.getInstance());
        MessagingAppImpl instance = new MessagingAppImpl();
        AppHolder.setInstance(instance);
        initialized = true;

        instance.application = app;
        instance.appContext = context;
        instance.pageStore = instance.contactsManager;
        instance.prefStore = new PrefStore();
        instance.fileStorage = FileStorageUtil.getInstance();
        instance.configReader = new ConfigReaderImpl(context);
        instance.mmsStore = new ObserverRegistry(context);
        instance.conversationStore = new DataModelImpl(context);
        instance.smsRepository = new SmsRepository(context);
        instance.conversationNavigator = ConversationNavigator.getInstance();
        instance.contactStore = instance.configSync;
        instance.syncScheduler = new SyncScheduler();
        instance.simCaches = new SparseArray<>();
        instance.listStore = new SharedStore(context);

        // The config reader has to be built before it is registered with Assertions and the log saver.
        Assertions.register(instance.configReader);
        AppLog.initLogSaver(instance.configReader);

        // Without SMS and phone permissions, background work is not started here and must be
        // started by a later startBackgroundWork call.
        if (PermissionUtils.hasSmsAndPhonePermissions()) {
            instance.startBackgroundWork();
        }
        return instance;
    }

    private MessagingAppImpl() {  }

    @Override
    public void onRelease() {
    }

    @Override
    public PhoneState getSubscriptionManager(int subId) {
        if (PermissionUtils.isApi22Supported()) {
            // -1 asks for the default SMS subscription.
            if (subId == -1) {
                subId = SmsManager.getDefaultSmsSubscriptionId();
            }
            // A still-negative id falls back to the key -1, so every invalid id shares one
            // resolver.
            if (subId < 0) {
                AppLog.warn("MessagingApp", "PhoneUtils.getForLMR1(): invalid subId = " + subId);
                subId = -1;
            }
            PhoneState pm = subscriptionManagers.get(subId);
            // Two threads may both build a resolver here; putIfAbsent leaves an entry that is
            // already stored in place.
            if (pm == null) {
                pm = new PhoneState.ForSubscription(subId);
                subscriptionManagers.putIfAbsent(subId, pm);
            }
            return pm;
        } else {
            // Before API 22 only the default id -1 is accepted.
            Assertions.check(subId == -1);
            // Built lazily under instanceLock; the outer check skips locking once the resolver
            // exists.
            if (defaultSubscriptionManager == null) {
                synchronized (instanceLock) {
                    if (defaultSubscriptionManager == null) {
                        defaultSubscriptionManager = new PhoneState.Default();
                    }
                }
            }
            return defaultSubscriptionManager;
        }
    }

    @Override
    public ConfigSync.Callback getStoreDataDefault() {
        return contactStore;
    }

    @Override
    public DataModel getConversationStore() {
        return conversationStore;
    }

    @Override
    public FileStorageUtil getFileStorage() {
        return fileStorage;
    }

    @Override
    public FeatureGate getFeatureGate() {
        return syncScheduler;
    }

    @Override
    public ConversationNavigator getConversationNavigator() {
        return conversationNavigator;
    }

    @Override
    public AppPreferences getSmsRepository() {
        return smsRepository;
    }

    @Override
    public AppPreferences getSimCache(int subId) {
        // Caches are keyed by SIM slot, not by subscription id, so ids that map to the same slot
        // share one cache.
        int slotId = PhoneState.getDefault().toSlot(subId);

        SlotPreferences cache = simCaches.get(slotId);
        if (cache == null) {
            // Creation is serialized on this, so each slot gets a single SlotPreferences.
            synchronized (this) {
                // Test again after acquiring the lock
                cache = simCaches.get(slotId);
                if (cache == null) {
                    cache = new SlotPreferences(getContext(), slotId);
                    simCaches.put(slotId, cache);
                }
            }
        }

        return cache;
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public ListStore getPrefStore() {
        return prefStore;
    }

    @Override
    public ContactsManager getPageStore() {
        return pageStore;
    }

    @Override
    public void warmUp() {
        pageStore.refresh();
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public AppPreferences getMmsStore() {
        return mmsStore;
    }

    @Override
    public SharedStore getListStore() {
        return listStore;
    }

    @Override
    public ConfigReader getNotifier() {
        return configReader;
    }

    /**
     * The started flag is set before any work, so repeated calls return at once. initializeSync
     * runs on the calling thread, and initializeAsync starts only after it returns.
     */
    public void startBackgroundWork() {
        if (started) {
            return;
        }
        started = true;

        SubApplication.getInstance().initializeSync(this);
        new Thread() {
            @Override
            public void run() {
                // Runs at background priority so async setup does not compete with the UI thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                SubApplication.getInstance().initializeAsync(MessagingAppImpl.this);
            }
        }.start();
    }

}
