package display;

/**
 * Told by the start-up delegate when the device configuration changes. The messaging part keeps
 * no state that depends on the configuration, so nothing is refreshed.
 */
public class ConfigurationMonitor {

    public static final ConfigurationMonitor instance = new ConfigurationMonitor();

    private ConfigurationMonitor() {
    }

    public static ConfigurationMonitor getInstance() {
        return instance;
    }

    public void onConfigurationChanged() {
    }
}
