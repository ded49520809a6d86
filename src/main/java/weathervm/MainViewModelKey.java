package weathervm;

/**
 * The map key under which the component offers {@code com.renvelix.weather.vm.MainViewModel}.
 */
public final class MainViewModelKey {

  private MainViewModelKey() {
  }

  public static String provide() {
    return "com.renvelix.weather.vm.MainViewModel";
  }
}
