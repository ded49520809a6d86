package builders;

import androidx.lifecycle.SavedStateHandle;

import com.welrovan.LauncherViewModelComponent;

/**
 * Builds a ViewModel component around the ViewModel's SavedStateHandle.
 */
public interface ViewModelBuilder {
  ViewModelBuilder savedStateHandle(SavedStateHandle handle);

  LauncherViewModelComponent build();
}
