/*
 * Shows a three-column grid of font choices and an add button that opens FontPickerActivity for a
 * custom font. Grid taps and the picker's result are both forwarded to setSelectedFont when the
 * host is a FontSettingActivity; request code 2001 ties the launch to its result. A "flag"
 * argument either preselects a grid position or, when absent, restores the style stored by
 * BubbleThemeHelper.
 */
package font.ui;

import app.adapter.SizeAdapter;

import app.analytics.EventTracker;
import app.lifecycle.BubbleThemeHelper;
import app.support.PermissionUtils;
import font.picker.FontItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.theme.font.FontSettingActivity;
import com.renvelix.messaging.module.ui.theme.font.fontpicker.FontPickerActivity;

public class FontListFragment extends Fragment implements View.OnClickListener, SizeAdapter.ItemClickListener {
    public SizeAdapter sizeFragment;
    public ImageView addButton;
    public String sessionId;
    /**
     * Stores the preselected position as "flag"; onViewCreated reads it back and treats -1 or a
     * missing key as no preselection.
     */
    public static FontListFragment newInstance(int flag){
        Bundle args = new Bundle();
        FontListFragment fragment = new FontListFragment();
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_font, container, false);
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes, canceled picks and missing data go only to the super call.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK && data != null) {
            FontItem bubbleTexData = (FontItem) data.getSerializableExtra("font_item");
            // A picked font is passed as the FontItem with position -1 instead of a grid position.
            if (getActivity() instanceof FontSettingActivity ) {
                if(bubbleTexData != null) {
                    ((FontSettingActivity) getActivity()).setSelectedFont(-1,  bubbleTexData, false);
                }
            }
            // Logged for any OK result with data, even when the host is not a FontSettingActivity.
            EventTracker.logEvent("click_fontadd_success");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionId = String.valueOf(System.currentTimeMillis());
        RecyclerView recyclerView = view.findViewById(R.id.font_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        sizeFragment = new SizeAdapter();
        sizeFragment.setOnItemClickListener(this::onItemClicked);
        recyclerView.setAdapter(sizeFragment);
        addButton = view.findViewById(R.id.font_add);
        addButton.setOnClickListener(this::onClick);
        BubbleThemeHelper.getInstance().applyTintedIcon(addButton,"img_themes_font_add");
        int flag = getArguments().getInt("flag", -1);
        // With no preselection the grid only highlights the stored style; with one, the host is
        // also told through onItemClicked with fromRestore true.
        if (flag == -1) {
            sizeFragment.setSelected(BubbleThemeHelper.getInstance().getBubbleTextStyle());
        } else {
            sizeFragment.setSelected(flag);
            onItemClicked(flag, true);
        }
    }

    @Override
    public void onItemClicked(int position, boolean fromRestore) {
        // A restore has already set the selection before the adapter is first drawn, so only real
        // taps update and redraw it.
        if(!fromRestore){
            sizeFragment.setSelected(position);
            sizeFragment.notifyDataSetChanged();
        }
        if (getActivity() instanceof FontSettingActivity) {
            ((FontSettingActivity) getActivity()).setSelectedFont(position, null, fromRestore);
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        if(!PermissionUtils.hasMediaPermissions()){
            // Retry the click once the permissions have been granted
            PermissionUtils.requestPermissions(this, (requestCode, grantedPermissions, blockedPermissions) ->{
                // When the callback's first argument is true, performClick re-enters onClick,
                // which now passes the check and opens the picker.
                if (requestCode) {
                    view.performClick();
                }
            }, PermissionUtils.getMediaOrStoragePermissions());
            return;
        }
        // Launched with 2001 so onActivityResult can pick this result out.
        Intent intent = new Intent(getActivity(), FontPickerActivity.class);
        startActivityForResult(intent, 2001);
        EventTracker.logEvent("click_fontadd");
    }
}
