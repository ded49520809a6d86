package com.welrovan.eventlogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrovan.eventlogger.databinding.ActivityEventLoggerCollectDetailBinding;
import com.welrovan.eventlogger.db.EventLoggerData;
import com.welrovan.eventlogger.db.EventLoggerDatabase;

import java.util.List;

import app.eventlog.list.EventLoggerAdapter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One list of logged events: all of them (type 0) or those already hit (type 1), with its count.
 */
public class EventLoggerCollectDetailActivity extends AppCompatActivity {
    public static final String EXTRA_TYPE = "type";

    public ActivityEventLoggerCollectDetailBinding binding;
    public final CompositeDisposable disposable = new CompositeDisposable();

    public static void start(Context context, int type) {
        EventLoggerCollectActivity.startActivitySafely(context,
                new Intent(context, EventLoggerCollectDetailActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventLoggerCollectDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.title.setText("打点");
        binding.titleLayout.back.setOnClickListener(v -> finish());
        binding.titleLayout.reset.setVisibility(View.GONE);
        EventLoggerAdapter adapter = new EventLoggerAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        Single<List<EventLoggerData>> events = getIntent().getIntExtra(EXTRA_TYPE, 0) == 1
                ? EventLoggerDatabase.getInstance(this).dao().getAlreadyEvents()
                : EventLoggerDatabase.getInstance(this).dao().getAllEvents();
        disposable.add(events.observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            binding.necessaryAnalyticsTv.setText(String.valueOf(list.size()));
            adapter.addItems(list);
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
