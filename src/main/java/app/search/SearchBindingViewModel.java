package app.search;

import androidx.lifecycle.ViewModel;

import com.welrovan.overlay.databinding.FragmentMessageSearchBinding;

/**
 * Holds the message search fragment's binding, so a new view of the same fragment reuses it. The
 * fragment clears it in onDestroy, as this ViewModel outlives the fragment across a configuration
 * change.
 */
public class SearchBindingViewModel extends ViewModel {
    public FragmentMessageSearchBinding binding;

    public FragmentMessageSearchBinding getBinding() {
        return binding;
    }

    public void setBinding(FragmentMessageSearchBinding binding) {
        this.binding = binding;
    }
}
