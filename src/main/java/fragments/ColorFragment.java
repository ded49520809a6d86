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
import com.welrovan.overlay.databinding.FragmentBubbuleColorBinding;

/** The bubble screen's colour tab: the picked colour fills the bubble of the selected row. */
public class ColorFragment extends Fragment {
    public ColorPickerView colorPicker;

    public static ColorFragment newInstance() {
        return new ColorFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBubbuleColorBinding binding = FragmentBubbuleColorBinding.inflate(inflater, container, false);
        colorPicker = binding.colorPicker;
        binding.alphaSlider.setColorPicker(colorPicker);
        binding.lightnessSlider.setColorPicker(colorPicker);
        colorPicker.addOnColorChangedListener(color -> ((BubbleActivity) requireActivity()).onBubbleColorPicked(color));
        return binding.getRoot();
    }
}
