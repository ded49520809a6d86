// Stand-in for the app SDK's config interface (not served): the app hands its config value in here.
package sdk;

public interface SdkConfig {
    String configValue();
}
