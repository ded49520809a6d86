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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;

/**
 * The media picker under the compose box: it offers the device's pictures and videos, and hands
 * the one picked to its listener (the compose box), which attaches it to the draft.
 */
public class TabProvider extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String FRAGMENT_TAG = "mediapicker";

    /** Told the content the user picked. */
    public interface Listener {
        void onMediaPicked(Uri uri, String contentType);
    }

    public PickerDataProvider dataProvider;
    public Listener listener;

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
        return gallery;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PickerDataProvider.REQUEST_PICK_MEDIA && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null && listener != null) {
            listener.onMediaPicked(data.getData(), dataProvider.getContentType(data.getData()));
        }
    }

    /** The picker shows no saved quick replies, so their change needs nothing here. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }
}
