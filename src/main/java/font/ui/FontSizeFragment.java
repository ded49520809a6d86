/*
 * Lets the user pick the bubble text size with a seek bar whose progress is the size minus 8, and
 * forwards each drag to the host FontSettingActivity. The bar starts at the size stored by
 * BubbleThemeHelper, and its labels and track are themed once the views exist.
 */
package font.ui;

import app.lifecycle.BubbleThemeHelper;
import app.lifecycle.ThemeDrawables;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.theme.font.FontSettingActivity;

public class FontSizeFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    public SeekBar sizeSeekBar;
    public TextView smallestText, largestText, mediumText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_font_size, container, false);
        return root;
    }

    /**
     * Uses the three labels and sizeSeekBar, so it must run after onViewCreated has found them.
     */
    public void applyThemeColors() {
        BubbleThemeHelper.getInstance().applyTextColor(smallestText, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(mediumText, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(largestText, "themes_stair_color");
        sizeSeekBar.setProgressDrawable(ThemeDrawables.getSeekbarDrawable(getResources()));
    }

    public static FontSizeFragment newInstance(){
        FontSizeFragment fragment = new FontSizeFragment();
        return fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (getActivity() instanceof FontSettingActivity ) {
            // Programmatic changes such as the initial setProgress arrive with fromUser false, so
            // they are not sent back to the activity.
            if (fromUser) {
                // Progress 0 corresponds to a text size of 8
                ((FontSettingActivity) getActivity()).selectFontSize(progress + 8);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sizeSeekBar = view.findViewById(R.id.font_size_seek_bar);
        // The listener is attached before the initial setProgress, so that call does reach
        // onProgressChanged and is dropped there.
        sizeSeekBar.setOnSeekBarChangeListener(this);
        // A stored size of 14 gives progress 6; dragging back to 6 calls selectFontSize(14).
        sizeSeekBar.setProgress(BubbleThemeHelper.getInstance().getBubbleTextSize() - 8);
        smallestText = view.findViewById(R.id.smallest_tv);
        mediumText = view.findViewById(R.id.medium_tv);
        largestText = view.findViewById(R.id.largest_tv);
        applyThemeColors();
    }
}
