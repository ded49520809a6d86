/*
 * Shows a summary of logged analytics events read from the local event database as four counts, a
 * percentage and a list. loadEvents chains four DAO queries. Each step stores its result in one of
 * the shared lists (allEvents, necessaryEvents, alreadyEvents, fractionEvents) and then requests
 * the next query. The last step calls refreshView on the main thread, which redraws from those
 * lists. Every subscription goes into one CompositeDisposable, and onDestroy disposes it. The
 * toolbar reset button calls the DAO's reset and then reloads, and the copy button puts the
 * necessary events on the clipboard as JSON.
 */
package com.welrovan.eventlogger;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import app.eventlog.list.EventLoggerAdapter;


import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.welrovan.eventlogger.databinding.ActivityEventLoggerCollectBinding;
import com.welrovan.eventlogger.db.EventLoggerData;
import com.welrovan.eventlogger.db.EventLoggerDatabase;
import com.safedk.android.utils.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import analytics.EventLoggerSwitch;

public class EventLoggerCollectActivity extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * Assigned in onCreate and read by almost every other method, so none of them may run before
     * onCreate.
     */
    public ActivityEventLoggerCollectBinding binding;

    /**
     * Collects every subscription so that disposing it in onDestroy stops pending queries from
     * writing to the lists or views after the activity is gone.
     */
    public final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The four lists are filled in order by the loadEvents chain. Each one is cleared and refilled
     * on every load. refreshView reads only their sizes, plus the contents of necessaryEvents.
     */
    public final List<EventLoggerData> allEvents = new ArrayList<>();
    public final List<EventLoggerData> necessaryEvents = new ArrayList<>();
    public final List<EventLoggerData> alreadyEvents = new ArrayList<>();
    public final List<EventLoggerData> fractionEvents = new ArrayList<>();

    public static void start(Context ctx) {
        startActivitySafely(ctx, new Intent(ctx, EventLoggerCollectActivity.class));
    }

    /**
     * A null intent is silently ignored rather than passed to startActivity. The debug line is
     * logged before the null check, so it appears either way.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventLoggerCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets a static flag before any data loads; nothing in this class sets it back when the
        // screen closes.
        EventLoggerSwitch.enabled = true;
        initToolbar();
        // loadEvents returns before its queries finish, so refreshView first draws whatever the
        // lists hold now, and onFractionLoaded draws again once all four queries have emitted.
        loadEvents();
        refreshView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here cancels queries still in flight, so their callbacks cannot reach the
        // binding of a destroyed activity.
        disposable.dispose();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The values 0 and 1 are passed unchanged to the detail screen.
        if (id == R.id.all_analytics) {
            EventLoggerCollectDetailActivity.start(this, 0);
        } else if (id == R.id.already_analytics) {
            EventLoggerCollectDetailActivity.start(this, 1);
        } else if (id == R.id.copy) {
            // Runs a fresh query instead of reusing necessaryEvents, so the copy reflects the
            // database at click time even if the screen has not reloaded.
            disposable.add(EventLoggerDatabase.getInstance(this).dao()
                    .getNecessaryEvents()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::copyEvents));
        }
    }

    private void copyEvents(List<EventLoggerData> events) throws Exception {
        // On a null or empty result nothing is copied and no toast appears.
        if (events != null && events.size() > 0) {
            String json = new Gson().toJson(events);
            copyToClipboard(json, this);
        }
    }

    /**
     * Builds a new adapter on every call, and because setOnClickListener replaces any earlier
     * listener, repeated calls do not stack listeners. The list shows only necessaryEvents.
     */
    public final void refreshView() {
        EventLoggerAdapter adapter = new EventLoggerAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.allAnalytics.setOnClickListener(this);
        binding.alreadyAnalytics.setOnClickListener(this);
        binding.copy.setOnClickListener(this);

        binding.allAnalyticsTv.setText(String.valueOf(allEvents.size()));
        // This label shows the size of fractionEvents, which holds the result of the last query in
        // the chain.
        binding.alreadyNecessaryAnalyticsTv
                .setText(String.valueOf(fractionEvents.size()));
        binding.necessaryAnalyticsTv
                .setText(String.valueOf(necessaryEvents.size()));
        binding.alreadyAnalyticsTv
                .setText(String.valueOf(alreadyEvents.size()));
        adapter.addItems(necessaryEvents);
        DecimalFormat df = new DecimalFormat("0.00");//设置小数点保留位数
        // Float division, e.g. 3 already of 8 total gives 37.5, shown as "37.50%". With no events
        // the share is shown as 0.
        float fraction = allEvents.isEmpty() ? 0f : (alreadyEvents.size() * 100f / allEvents.size());
        binding.fractionAnalyticsTv.setText(df.format(fraction) + "%");
    }

    public final void initToolbar() {
        binding.titleLayout.title.setText("打点");
        binding.titleLayout.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleLayout.reset.setVisibility(View.VISIBLE);
        binding.titleLayout.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // this::resetEvents and this::onReset point to the anonymous listener's own
                // methods. That is why resetEvents names EventLoggerCollectActivity.this to get a
                // Context.
                disposable.add(Single.fromCallable(this::resetEvents)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onReset));
            }

            private Integer resetEvents() throws Exception {
                return EventLoggerDatabase
                        .getInstance(EventLoggerCollectActivity.this)
                        .dao().reset();
            }

            // The count returned by reset is ignored; reloading refills all four lists and redraws
            // every count.
            private void onReset(Integer aInteger) throws Exception {
                loadEvents();
            }
        });
    }

    public void copyToClipboard(String content, Context context) {
        // The clipboard service comes from the context argument, but the toast always uses this
        // activity.
        ClipboardManager manager
                = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        // 获取ClipboardManager实例
        manager.setPrimaryClip(ClipData.newPlainText("Label", content));
        // 设置剪切板内容。第一个参数是任意文本标签名称，第二个是要复制到剪切板的内容。
        Toast.makeText(EventLoggerCollectActivity.this, "重要点信息已复制",
                Toast.LENGTH_SHORT).show();
    }

    public final void loadEvents() {
        // Order matters. getAllEvents fills allEvents, getNecessaryEvents fills necessaryEvents,
        // getAlreadyEvents fills alreadyEvents and getAlreadyNecessaryEvents fills fractionEvents.
        // Each flatMap stores the list it receives and returns the next query. Only the final step
        // is moved to the main thread; the three store steps run on whatever thread the earlier
        // queries emit on.
        disposable.add(EventLoggerDatabase.getInstance(EventLoggerCollectActivity.this).dao()
                .getAllEvents()
                .flatMap(this::loadAllEvents)
                .flatMap(this::loadNecessaryEvents)
                .flatMap(this::loadAlreadyEvents)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFractionLoaded));
    }

    private Single<List<EventLoggerData>> loadAllEvents(
            List<EventLoggerData> list) throws Exception {
        allEvents.clear();
        allEvents.addAll(list);
        return EventLoggerDatabase.getInstance(this)
                .dao().getNecessaryEvents();
    }

    private Single<List<EventLoggerData>> loadNecessaryEvents(
            List<EventLoggerData> list) throws Exception {
        necessaryEvents.clear();
        necessaryEvents.addAll(list);
        return EventLoggerDatabase.getInstance(this)
                .dao().getAlreadyEvents();
    }

    private Single<List<EventLoggerData>> loadAlreadyEvents(
            List<EventLoggerData> list) throws Exception {
        alreadyEvents.clear();
        alreadyEvents.addAll(list);
        return EventLoggerDatabase.getInstance(this)
                .dao().getAlreadyNecessaryEvents();
    }

    /**
     * Runs after observeOn, so it is on the main thread and can safely call refreshView, which
     * touches views.
     */
    private void onFractionLoaded(List<EventLoggerData> list) throws Exception {
        fractionEvents.clear();
        fractionEvents.addAll(list);
        refreshView();
    }
}
