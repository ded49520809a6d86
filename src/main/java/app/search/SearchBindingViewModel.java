package app.search;

import androidx.lifecycle.ViewModel;

import com.welrovan.overlay.databinding.FragmentMessageSearchBinding;

/**
 * Holds the message search fragment's binding for as long as this ViewModel lives.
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
