/*
 * Shrinks the extended floating action button while the list scrolls down and extends it while it
 * scrolls up.
 */
package app.avatar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ExtendedFabScrollListener extends RecyclerView.OnScrollListener {

  public final ExtendedFloatingActionButton fab;

  public ExtendedFabScrollListener(ExtendedFloatingActionButton fab) {
    this.fab = fab ;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    // The state checks skip redundant shrink or extend calls; a dy of zero leaves the button
    // unchanged.
    if (dy > 0 && fab.isExtended()) {
      fab.shrink();
    } else if (dy < 0 && !fab.isExtended()) {
      fab.extend();
    }
    super.onScrolled(recyclerView, dx, dy);
  }
}
