package com.renvelix.messaging.module.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import mediapicker.TabProvider;

/** The compose box's attach button opens the media picker; the picture picked there joins the draft. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    final Application app = ApplicationProvider.getApplicationContext();
    final ConversationActivityTest base = new ConversationActivityTest();

    @Before
    public void freshDatabase() {
        base.freshDatabase();
    }

    @Test
    public void aPicturePickedInThePickerIsAttachedToTheDraft() throws Exception {
        MessageData incoming = ConversationActivityTest.offMain(() -> SmsReceiver.receiveSms(app, "5557008", "Photo?", 0L, -1));
        ConversationFragment fragment = ConversationActivityTest.open(app, incoming.getConversationId());

        fragment.composeView.findViewById(R.id.attach_media_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TabProvider picker = fragment.getMediaPickerFragment();
        ((android.view.ViewGroup) picker.requireView()).getChildAt(0).performClick(); // the gallery button

        ShadowActivity activity = shadowOf(fragment.requireActivity());
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        Uri picture = Uri.fromFile(new java.io.File(app.getCacheDir(), "beach.jpg"));
        activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));

        List<MessagePartData> attachments = fragment.composeView.draftBinding.getData().getReadOnlyAttachments();
        assertEquals(1, attachments.size());
        assertEquals(picture, attachments.get(0).getContentUri());
    }
}
