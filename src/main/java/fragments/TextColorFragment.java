package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.flask.colorpicker.ColorPickerView;
import com.renvelix.messaging.module.ui.theme.bubble.BubbleActivity;
import com.welrovan.overlay.databinding.FragmentBubbuleTextColorBinding;

/** The bubble screen's text colour tab: the picked colour is the text colour of the selected row. */
public class TextColorFragment extends Fragment {
    public ColorPickerView colorPicker;

    public static TextColorFragment newInstance() {
        return new TextColorFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBubbuleTextColorBinding binding = FragmentBubbuleTextColorBinding.inflate(inflater, container, false);
        colorPicker = binding.colorPicker;
        binding.alphaSlider.setColorPicker(colorPicker);
        binding.lightnessSlider.setColorPicker(colorPicker);
        colorPicker.addOnColorChangedListener(color -> ((BubbleActivity) requireActivity()).onBubbleTextColorPicked(color));
        return binding.getRoot();
    }
}
