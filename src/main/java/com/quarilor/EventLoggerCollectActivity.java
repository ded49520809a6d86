/*
 * Screen that summarizes events stored in the event logger database. On creation it sets
 * EventLogSettings.enabled and loads four lists through one chained query. It then shows their
 * sizes and an already-to-all percentage, and lists one of them. Buttons open a detail screen,
 * copy necessary events to the clipboard as JSON, or reset the database and reload. Every
 * subscription goes into compositeDisposable, which is cleared on destroy.
 */
package com.quarilor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reactive.DisposableGroup;

import single.Database2;
import single.Single;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarilor.databinding.ActivityEventLoggerCollectBinding;
import com.quarilor.db.EventLoggerData;
import com.quarilor.db.EventLoggerDatabase;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import addPrivateContactStatic.AdListener2;

import getAdapterStatic.SchedulerProvider;

import logging.EventLogSettings;

public class EventLoggerCollectActivity extends AppCompatActivity implements View.OnClickListener {

    public AdListener2 adapter;
    public DisposableGroup compositeDisposable = new DisposableGroup();

    /**
     * Its size fills allAnalyticsTv and is the percentage denominator.
     */
    public List<EventLoggerData> allEvents = new ArrayList<>();
    /**
     * Passed to the adapter, so this is the list shown on screen.
     */
    public List<EventLoggerData> alreadyAnalyticsEvents = new ArrayList<>();
    /**
     * Its size is the percentage numerator.
     */
    public List<EventLoggerData> necessaryAnalyticsEvents = new ArrayList<>();
    public List<EventLoggerData> allAnalyticsEvents = new ArrayList<>();


    public ActivityEventLoggerCollectBinding binding;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventLoggerCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The field is static, so it stays set after this screen closes.
        EventLogSettings.enabled = true;
        setupToolbar();
        // The refresh below first shows zeros and 0.00% from the still-empty lists;
        // applyAllAnalytics refreshes again once the chain delivers.
        loadAnalytics();
        refreshViews();
    }

    /**
     * 初始化列表、点击事件和统计数字
     */
    public final void refreshViews() {
        // A new adapter and new listeners are set on every refresh, so repeated loads replace them
        // instead of adding more.
        adapter = new AdListener2();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.allAnalytics.setOnClickListener(this::onClick);
        binding.alreadyAnalytics.setOnClickListener(this::onClick);
        binding.copy.setOnClickListener(this::onClick);

        binding.allAnalyticsTv.setText(String.valueOf(allEvents.size()));
        binding.alreadyNecessaryAnalyticsTv.setText(String.valueOf(allAnalyticsEvents.size()));
        binding.necessaryAnalyticsTv.setText(String.valueOf(alreadyAnalyticsEvents.size()));
        binding.alreadyAnalyticsTv.setText(String.valueOf(necessaryAnalyticsEvents.size()));

        adapter.setData(alreadyAnalyticsEvents);

        // Example: 3 of 8 gives "37.50%". With no events the share is shown as 0.
        String fractionStr = new DecimalFormat("0.00").format(allEvents.isEmpty() ? 0F : necessaryAnalyticsEvents.size() * 100.0F / allEvents.size()) + "%";
        binding.fractionAnalyticsTv.setText(fractionStr);
    }


    public final void setupToolbar() {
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
                // The reset runs on the background scheduler; its Integer result is ignored and
                // the screen just reloads.
                compositeDisposable.add(Single.fromCallable(() -> resetAnalytics())
                        .subscribeOn(SchedulerProvider.background())
                        .subscribe(integer -> onResetDone(integer)));
            }

            private Integer resetAnalytics() throws Exception {
                return EventLoggerDatabase.getInstance(EventLoggerCollectActivity.this).eventLoggerDao().reset();
            }

            private void onResetDone(Integer integer) throws Exception {
                loadAnalytics();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all_analytics) {
            EventLoggerCollectDetailActivity.start(this, 0);
        } else if (id == R.id.already_analytics) {
            EventLoggerCollectDetailActivity.start(this, 1);
        } else if (id == R.id.copy) {
            // Copy queries the database again instead of reusing alreadyAnalyticsEvents, so it
            // reflects the current contents.
            compositeDisposable.add(EventLoggerDatabase.getInstance(this)
                    .eventLoggerDao().getNecessaryEvents()
                    .subscribeOn(SchedulerProvider.background())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> copyEvents(list)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each load, reset and copy subscription of this screen was added to this group, so
        // clearing it ends them with the activity.
        compositeDisposable.clear();
    }

    private void copyEvents( List<EventLoggerData> list) throws Exception {
        // An empty or null result copies nothing and shows no toast.
        if (list != null && list.size() > 0) {
            String json = new Gson().toJson(list);
            copyToClipboard(json, EventLoggerCollectActivity.this);
        }

    }

    public void copyToClipboard( String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "重要点信息已复制", Toast.LENGTH_SHORT).show();
    }

    public final void loadAnalytics() {
        // Each step stores the previous query's list and returns the next query. getAllEvents goes
        // to allEvents, getNecessaryEvents to alreadyAnalyticsEvents, getAlreadyEvents to
        // necessaryAnalyticsEvents, and getAlreadyNecessaryEvents to allAnalyticsEvents.
        compositeDisposable.add(EventLoggerDatabase.getInstance(this)
                .eventLoggerDao().getAllEvents()
                .flatMap(list -> queryAllAnalytics(list))
                .flatMap(list -> queryAlreadyAnalytics(list))
                .flatMap(list -> queryNecessaryAnalytics(list))
                .subscribeOn(SchedulerProvider.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> applyAllAnalytics(list)));
    }

    private void applyAllAnalytics( List returnValue) throws Exception {
        // Every store step clears first, so a reload after a reset replaces the old entries rather
        // than appending to them.
        allAnalyticsEvents.clear();
        allAnalyticsEvents.addAll(returnValue);
        // Delivery goes through AndroidSchedulers.mainThread(), so the views are updated from the
        // main thread here.
        refreshViews();
    }

    private Database2 queryNecessaryAnalytics( List list) throws Exception {
        necessaryAnalyticsEvents.clear();
        necessaryAnalyticsEvents.addAll(list);
        return EventLoggerDatabase.getInstance(this)
                .eventLoggerDao().getAlreadyNecessaryEvents();
    }

    private Database2 queryAllAnalytics(List list) throws Exception {
        allEvents.clear();
        allEvents.addAll(list);
        return EventLoggerDatabase.getInstance(this)
                .eventLoggerDao().getNecessaryEvents();
    }


    private Database2 queryAlreadyAnalytics( List list) throws Exception {
        alreadyAnalyticsEvents.clear();
        alreadyAnalyticsEvents.addAll(list);
        return EventLoggerDatabase.getInstance(this)
                .eventLoggerDao().getAlreadyEvents();
    }
}
