package com.renvelix.messaging.module.ui.photoviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ConversationNavigator;

/** A message's picture opens full screen in the messenger's photo viewer, and a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class RenveLixPhotoViewActivityTest {

    @Test
    public void aTappedPictureOpensFullScreenAndATapClosesIt() {
        Activity conversation = Robolectric.buildActivity(Activity.class).setup().get();
        Uri picture = Uri.parse("android.resource://" + conversation.getPackageName() + "/drawable/bg_air_level_1");

        ConversationNavigator.get().launchFullScreenPhotoViewer(conversation, picture, new Rect(), null);
        Intent started = shadowOf(conversation).getNextStartedActivity();
        assertEquals(RenveLixPhotoViewActivity.class.getName(), started.getComponent().getClassName());

        RenveLixPhotoViewActivity viewer = Robolectric.buildActivity(RenveLixPhotoViewActivity.class, started)
                .setup().get();
        assertTrue(viewer.delegate instanceof PhotoViewerFactory.PhotoViewDelegateImpl);
        ImageView photo = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(photo.getDrawable());

        photo.performClick();
        assertTrue(viewer.isFinishing());
    }
}
