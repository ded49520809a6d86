package com.renvelix.messaging.module.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.ui.quickresponse.QuickResponsePageView;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quick responses of the conversation screen's media picker. */
@RunWith(RobolectricTestRunner.class)
public class QuickResponsePanelTest {

    final Application app = ApplicationProvider.getApplicationContext();
    /** Opens the picker from the attach button and lays the screen out, so the response pages exist. */
    static ListView openResponses(ConversationFragment fragment) {
        fragment.composeView.findViewById(R.id.attach_media_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = fragment.requireActivity().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        QuickResponsePageView page = (QuickResponsePageView)
                fragment.getMediaPickerFragment().quickResponseTab.container.viewPager.getChildAt(0);
        return page.listView;
    }

    /** The row of the response at index (the first row is the page's settings entry). */
    static View row(ListView list, int index) {
        return list.getAdapter().getView(index + 1, null, list);
    }

    @Test
    public void aTappedQuickResponseGoesIntoTheText() throws Exception {
        MessageData incoming = ConversationActivityTest.offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Hi", 0L, -1));
        ConversationFragment fragment = ConversationActivityTest.open(app, incoming.getConversationId());

        row(openResponses(fragment), 1).performClick();

        assertEquals("On my way.", fragment.composeView.getTypedText());
    }

    @Test
    public void anEditedResponseListReachesTheOpenPicker() throws Exception {
        MessageData incoming = ConversationActivityTest.offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Hi", 0L, -1));
        ConversationFragment fragment = ConversationActivityTest.open(app, incoming.getConversationId());
        ListView list = openResponses(fragment);

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("pref_quick_response_list", "[\"yes--Yes, sure\",\"Later\"]").commit();

        View first = row(list, 0);
        assertEquals("Yes, sure", ((TextView) first.findViewById(R.id.response)).getText().toString());
        first.performClick();
        assertEquals("yes", fragment.composeView.getTypedText());
    }
}
