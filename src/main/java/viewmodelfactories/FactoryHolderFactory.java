package viewmodelfactories;

import builders.ViewModelBuilder;

import java.util.Set;

/**
 * Creates the activity's {@link ViewModelFactories.FactoryHolder}.
 */
public final class FactoryHolderFactory {

  private FactoryHolderFactory() {
  }

  public static ViewModelFactories.FactoryHolder create(Set<String> viewModelKeys,
      ViewModelBuilder viewModelComponentBuilder) {
    return new ViewModelFactories.FactoryHolder(viewModelKeys, viewModelComponentBuilder);
  }
}
