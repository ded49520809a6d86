package mediapicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;

import emoji.EmojiEnvironment.ActionKind;
import quickresponse.tab.QuickResponseTab;

/**
 * The media picker under the compose box: it offers the device's pictures and videos, and hands
 * the one picked to its listener (the compose box), which attaches it to the draft. It offers a
 * scheduled send and a location share, and shows the quick responses; a tapped one of these goes
 * to the quick-response tab's host.
 */
public class TabProvider extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String FRAGMENT_TAG = "mediapicker";

    /** Told the content the user picked. */
    public interface Listener {
        void onMediaPicked(Uri uri, String contentType);
    }

    public PickerDataProvider dataProvider;
    public Listener listener;
    public final QuickResponseTab quickResponseTab = new QuickResponseTab(this);

    public TabProvider() {
    }

    public TabProvider(Context context) {
    }

    public void setDataProvider(PickerDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button gallery = new Button(requireContext());
        gallery.setText(R.string.mediapicker_galleryChooserDescription);
        gallery.setOnClickListener(v -> dataProvider.pickMedia(this));
        LinearLayout panel = new LinearLayout(requireContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(gallery);
        // Scheduled send and location share go to the compose box's input listener.
        LinearLayout actions = new LinearLayout(requireContext());
        actions.addView(actionButton(R.string.scheduled, R.drawable.ic_tab_clock_selector, ActionKind.SCHEDULE),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actions.addView(actionButton(R.string.location, R.drawable.ic_tab_share_location_selector,
                ActionKind.SHARE_PLACE), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(actions);
        panel.addView(quickResponseTab.onCreateView(panel));
        return panel;
    }

    private Button actionButton(int text, int icon, ActionKind kind) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        button.setOnClickListener(v -> {
            if (quickResponseTab.host != null) {
                quickResponseTab.host.onResult(kind, null);
            }
        });
        return button;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PickerDataProvider.REQUEST_PICK_MEDIA && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null && listener != null) {
            listener.onMediaPicked(data.getData(), dataProvider.getContentType(data.getData()));
        }
    }

    /** An edit of the saved quick responses reaches the quick-response page. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        quickResponseTab.onPreferenceChanged(prefs, key);
    }
}
