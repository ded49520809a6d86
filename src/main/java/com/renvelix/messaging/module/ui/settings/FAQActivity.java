/*
 * Shows a themed, scrolling list of frequently asked questions under a toolbar whose title can be
 * set by the caller. The activity inflates its layout, sets up the toolbar, then places a fresh
 * FAQ fragment in the content container. The fragment loads paired question and answer string
 * arrays from resources and hands them to an inner adapter. That adapter reuses row views through
 * a tag-held holder and themes each row once, when it is first inflated.
 */
package com.renvelix.messaging.module.ui.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrovan.overlay.R;

import theme.ThemeManager;

import app.base.SwipeActivity;

import app.support.OverscrollEffects;
import support.ShareHelper;

import analytics.Analytics;

public class FAQActivity extends SwipeActivity {
    /**
     * Both fields are null until initViews runs from onCreate.
     */
    public Toolbar toolbar;
    public TextView titleView;

    /**
     * Must run after setContentView, because it looks up the toolbar in the inflated layout and
     * the title view inside that toolbar.
     */
    public final void initViews() {
        toolbar = findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.title);
        String perAdvanceTitle = getIntent().getStringExtra("per_advanced_settings_title");
        // TextUtils.isEmpty treats both a missing extra (null) and "" as absent, so either falls
        // back to the default FAQ title.
        String title = TextUtils.isEmpty(perAdvanceTitle) ? getResources().getString(R.string.faq_title) : perAdvanceTitle;
        titleView.setText(title);
        // Tapping the toolbar's navigation icon just finishes the activity.
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqactivity);
        initViews();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        FAQFragment fragment = new FAQFragment();
        // replace, not add: after recreation, super.onCreate restores the old fragment, and this
        // swaps it for the new one instead of stacking a second copy.
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    private void onNavigationClicked(View v) {
        finish();
    }

    public static class FAQFragment extends Fragment {
        public String[] answers;
        public String[] questions;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_faq, container, false);
            // Loaded on every view creation; questions[i] pairs with answers[i], so answers must
            // have at least as many entries as questions.
            answers = getResources().getStringArray(R.array.faq_a);
            questions = getResources().getStringArray(R.array.faq_q);
            ListView listView = view.findViewById(R.id.lv_faq);
            OverscrollEffects.attachListView(listView);
            listView.setAdapter(new FAQAdapter());
            return view;
        }

        /**
         * An inner class, so it reads the fragment's arrays and uses its inflater and context
         * directly.
         */
        public class FAQAdapter extends BaseAdapter {

            @Override
            public int getCount() {
                // The row count comes from questions alone; answers is indexed by the same
                // position.
                return questions.length;
            }

            @Override
            public Object getItem(int position) {
                return questions[position];
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the id, which holds because the arrays are fixed once
                // loaded.
                return position;
            }

            private void shareInvite(View v) {
                Analytics.logEvent("faqinvite_click");
                ShareHelper.shareText(requireContext(), getResources().getString(R.string.action_share_text, "messenger.sms.launcher.home.screen"));
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ItemHolder itemHolder;
                // A null convertView means no recycled row is available, so one is inflated and
                // themed here. Recycled rows keep their colours and need no re-theming.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_faq, parent, false);
                    itemHolder = new ItemHolder();
                    itemHolder.questionView = convertView.findViewById(R.id.tv_question);
                    itemHolder.answerView = convertView.findViewById(R.id.tv_answer);
                    itemHolder.lineView = convertView.findViewById(R.id.line);
                    itemHolder.itemView = convertView.findViewById(R.id.item_view);
                    itemHolder.inviteView = convertView.findViewById(R.id.invite);
                    itemHolder.inviteView.setVisibility(View.GONE);
                    itemHolder.inviteView.setOnClickListener(this::shareInvite);
                    ThemeManager.getInstance().applyTextColor(itemHolder.questionView, "themes_stair_color");
                    ThemeManager.getInstance().applyTextColor(itemHolder.answerView, "themes_secondary_color");
                    ThemeManager.getInstance().applyBackgroundColor(itemHolder.lineView, "themes_main_line_color");
                    ThemeManager.getInstance().applyItemBackground(itemHolder.itemView);
                    // Storing the holder as the tag lets recycled rows skip the findViewById
                    // lookups.
                    convertView.setTag(itemHolder);
                } else {
                    itemHolder = (ItemHolder) convertView.getTag();
                }
                // Text is set on every call, since a recycled row may still show another
                // position's item.
                itemHolder.questionView.setText(questions[position]);
                itemHolder.answerView.setText(answers[position]);
                return convertView;
            }
        }

        /**
         * Static, so a holder keeps no reference to the fragment; it only caches one row's child
         * views.
         */
        public static class ItemHolder {
            public TextView questionView;
            public TextView answerView;
            public TextView inviteView;
            public View lineView;
            public View itemView;
        }
    }


}
