/*
 * A numeric keypad view. The constructor inflates the keyboard layout into this RelativeLayout,
 * builds twelve key labels, shows them through a KeyboardAdapter in a three-column grid, and loads
 * show and hide animations. The labels must exist before setupRecycler gives them to the adapter.
 * The adapter must exist before setOnKeyBoardClickListener forwards a listener to it. The
 * constructor's call order guarantees both.
 */
package com.renvelix.messaging.module.ui.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import res.Anims;
import res.Ids;
import res.Layouts;
import res.Strings;

import java.util.ArrayList;
import java.util.List;

import adapter.KeyboardAdapter;

public class KeyboardView extends RelativeLayout {

    public List<String> keyLabels;
    public KeyboardAdapter keyAdapter;
    public RecyclerView keyRecyclerView;
    public Animation showAnimation, hideAnimation;

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs, defStyleAttr);
    }

    public final void inflateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attaches the inflated children to this view, so the findViewById call below searches
        // them.
        LayoutInflater.from(context).inflate(Layouts.keyboardView, this);
        keyRecyclerView = findViewById(Ids.keyboardRecycler);
        populateKeys();
        setupRecycler();
        loadAnimations();
    }

    public final void loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(getContext(), Anims.keyboardShow);
        hideAnimation = AnimationUtils.loadAnimation(getContext(), Anims.keyboardHide);
    }

    public final void populateKeys() {
        keyLabels = new ArrayList<>();
        // Twelve labels in three columns make four rows: 1-9, then the string resource, "0" and an
        // empty label; index 9 is the bottom-left key and index 11 the empty bottom-right one.
        for (int i = 0; i < 12; i++) {
            if (i < 9) {
                keyLabels.add(String.valueOf(i + 1));
            } else if (i == 9) {
                keyLabels.add(getResources().getString(Strings.keyboardBottomLeftKey));
            } else if (i == 10) {
                keyLabels.add("0");
            } else {
                keyLabels.add("");
            }
        }
    }

    public final void setupRecycler() {
        keyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.keyAdapter = new KeyboardAdapter();
        keyRecyclerView.setAdapter(keyAdapter);
        keyAdapter.setData(keyLabels);
    }

    public List<String> getData() {
        // Returns the same list instance held in keyLabels, not a copy.
        return keyLabels;
    }

    public void setOnKeyBoardClickListener(KeyboardAdapter.OnKeyClickListener keyBoardInterface) {
        keyAdapter.setOnKeyClickListener(keyBoardInterface);
    }
}
