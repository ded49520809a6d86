/*
 * Cursor loader that returns null instead of querying when media read permission is missing. Each
 * background load sets the URI, with a contentType=image/ query parameter added, and the
 * projection, which falls back to ProviderColumns.columns. It then runs the normal CursorLoader
 * query.
 */
package app.loader;

import app.model.ProviderColumns;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;

public class PermissionCursorLoader extends CursorLoader {

  public final Context context;
  public final Uri uri;
  public final String[] projection;

  public PermissionCursorLoader(Context context, Uri uri, String[] projection) {
    super(context);

    this.context = context;
    this.uri = uri;
    this.projection = (projection == null ? ProviderColumns.columns : projection);
  }

  public final boolean hasPermission(String permission) {
      return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public final boolean hasPermissions() {
    // On TIRAMISU and later, both media permissions must be granted. Either one missing
    // means no cursor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return hasPermission(Manifest.permission.READ_MEDIA_IMAGES)
              && hasPermission(Manifest.permission.READ_MEDIA_VIDEO);
    } else {
      // Before TIRAMISU, READ_EXTERNAL_STORAGE alone is enough.
      return hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
  }

  @Override
  public Cursor loadInBackground() {
    // The URI is always rebuilt from the stored uri field, so repeated loads add the parameter
    // once rather than stacking it.
    setUri(uri.buildUpon()
        .appendQueryParameter("contentType", "image/")
        .build());

    setProjection(projection);
    return (context != null && hasPermissions()) ? super.loadInBackground() : null;
  }
}
