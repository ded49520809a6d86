package dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Activity;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

@RunWith(AndroidJUnit4.class)
public class CustomAlertDialogTest {

    @Test
    public void buttonsHandTheDialogToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CustomAlertDialog> positive = new ArrayList<>();
        CustomAlertDialog dialog = new CustomAlertDialog.Builder(activity)
                .setTitle("Tips")
                .setContentView(new TextView(activity))
                .setPositiveText(android.R.string.ok)
                .setNegativeText(android.R.string.cancel)
                .setListener(positive::add)
                .show();

        dialog.positiveButton.performClick();
        assertSame(dialog, positive.get(0));
        assertTrue(dialog.isShowing());

        dialog.negativeButton.performClick();
        assertFalse(dialog.isShowing());
    }
}
