package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renvelix.messaging.module.ui.theme.bubble.BubbleActivity;
import com.welrovan.overlay.databinding.FragmentBubbuleStyleBinding;

import app.bubble2.BubbleAdapter;

/** The bubble screen's style tab: a tap on a bubble shape picks that style for both rows. */
public class StyleFragment extends Fragment {

    public static StyleFragment newInstance(int bubbleFlag) {
        StyleFragment fragment = new StyleFragment();
        Bundle args = new Bundle();
        args.putInt("Bubble_flag", bubbleFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBubbuleStyleBinding binding = FragmentBubbuleStyleBinding.inflate(inflater, container, false);
        BubbleAdapter adapter = new BubbleAdapter();
        adapter.setOnItemClickListener(position -> ((BubbleActivity) requireActivity()).onPendingColorPicked(position, false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
