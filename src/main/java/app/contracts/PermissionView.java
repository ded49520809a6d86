/*
 * Contract for a permission screen: request, callback token, config, listing, finishing.
 */
package app.contracts;

import java.util.List;

public interface PermissionView {
    void request();
    PermissionRequestCallback getToken();

    void finish();
    PermissionConfig getConfig();
    void showPermissions(List<String> permissions);

}
