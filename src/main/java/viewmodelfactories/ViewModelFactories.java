package viewmodelfactories;

import builders.ViewModelBuilder;

import java.util.Set;

/**
 * The ViewModel factory parts an activity component hands out.
 */
public final class ViewModelFactories {

  private ViewModelFactories() {
  }

  /** Implemented by the activity component. */
  public interface ActivityFactoryEntry {
    FactoryHolder getHiltInjectorFactories();
  }

  /**
   * The class names of the ViewModels the component can create, with the builder of the
   * ViewModel component that creates them.
   */
  public static final class FactoryHolder {
    public final Set<String> viewModelKeys;

    public final ViewModelBuilder viewModelComponentBuilder;

    FactoryHolder(Set<String> viewModelKeys, ViewModelBuilder viewModelComponentBuilder) {
      this.viewModelKeys = viewModelKeys;
      this.viewModelComponentBuilder = viewModelComponentBuilder;
    }
  }
}
