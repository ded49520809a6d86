/*
 * A page that can supply its own display title, given a Context.
 */
package app.base;

import android.content.Context;

public interface PageTitleProvider extends Page {
    CharSequence getTitle(Context context);
}
