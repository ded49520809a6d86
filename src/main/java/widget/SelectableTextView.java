package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import selection.MessageSelector;

/**
 * A text view whose text the user can select; the selected text is told to the listener, and an
 * empty selection clears it.
 */
public class SelectableTextView extends AppCompatTextView {

    public MessageSelector.Listener selectionListener;

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectionListener(MessageSelector.Listener listener) {
        selectionListener = listener;
        setTextIsSelectable(listener != null);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selectionListener == null || getText() == null) {
            return;
        }
        int start = Math.max(0, Math.min(selStart, selEnd));
        int end = Math.min(getText().length(), Math.max(selStart, selEnd));
        CharSequence selected = start < end ? getText().subSequence(start, end) : null;
        selectionListener.onTextSelected(selected, selected == null);
    }
}
