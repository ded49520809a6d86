/*
 * Abstract themed Dialog whose subclasses must supply an optional header view, a non-null footer
 * view and a non-null list of item label strings.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Nullable
    public abstract View getHeaderView();

    @NonNull
    public abstract List<String> getItemLabels();

    @NonNull
    public abstract View getFooterView();

}
