package com.renvelix.messaging.module.ui.conversation;

import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.idleUntil;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.offMain;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.module.ui.gif.GifView;
import com.renvelix.messaging.module.ui.mediapicker.emoji.EmojiPageView;
import com.renvelix.messaging.module.ui.mediapicker.emoji.EmojiView;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconView;
import com.renvelix.messaging.module.ui.theme.sticker.StickerPageView;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core3.AppHolder;
import app.testing.Screenshots;
import emoji.EmojiPrefs;

/** What the emoji, sticker and attach panels under the compose box put into the message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationPanelsTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshDatabase() {
        database.DatabaseHelper.instance = null;
    }

    static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    static <T extends View> T shown(ConversationFragment fragment, Class<T> type) {
        View root = fragment.requireActivity().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        return find(root, type, new ArrayList<>()).get(0);
    }

    ConversationFragment openConversation() throws Exception {
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Hi", 0L, -1));
        return open(app, incoming.getConversationId());
    }

    /** Taps the first item of a panel's grid that is no header. */
    static void tapFirstItem(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
            if (holder.getItemViewType() != 0) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no item to tap");
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aTappedEmojiGoesIntoTheText() throws Exception {
        ConversationFragment fragment = openConversation();
        fragment.composeView.findViewById(R.id.emoji_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EmojiPageView page = shown(fragment, EmojiPageView.class);
        Screenshots.save(fragment.requireActivity(), "conversation_emoji");
        // Each category tab shows its worded picture.
        TabLayout tabs = shown(fragment, EmojiView.class).tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertNotNull(((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_icon)).getDrawable());
        }
        // A cell drawn in a see-through colour shows no emoji.
        int color = find(page, EmojiconView.class, new ArrayList<>()).get(0).getCurrentTextColor();
        assertEquals(0xFF, color >>> 24);
        ArrayList<View> words = new ArrayList<>();
        fragment.composeView.findViewsWithText(words, "Emoji", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(words.get(0).isShown());
        tapFirstItem(find(page, RecyclerView.class, new ArrayList<>()).get(0));

        String typed = fragment.composeView.getTypedText();
        assertEquals(typed, 1, typed.codePointCount(0, typed.length()));

        // The GIF panel's selected category title reads on the white panel.
        fragment.emojiContainer.findViewById(R.id.gif_btn).performClick();
        TabLayout gifTabs = shown(fragment, GifView.class).findViewById(R.id.tab_indicator);
        Screenshots.save(fragment.requireActivity(), "conversation_gif");
        TextView selected = find(gifTabs.getTabAt(gifTabs.getSelectedTabPosition()).view, TextView.class, new ArrayList<>()).get(0);
        assertTrue(Color.luminance(selected.getCurrentTextColor()) < 0.5f);
    }

    @Test
    public void withAnEmojiStyleMissingItsConfigTheLastBuiltInPageHasATab() throws Exception {
        ConversationFragment fragment = openConversation();
        AppHolder.getInstance().getSettings().putString(EmojiPrefs.uuidPrefKey, "absent_style");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("kbd_emoji_style", 1).commit();
        fragment.composeView.findViewById(R.id.emoji_button).performClick();
        EmojiView emojiView = shown(fragment, EmojiView.class);

        int last = emojiView.pagerAdapter.getCount() - 1;
        emojiView.viewPager.setCurrentItem(last, false);
        assertEquals(last, emojiView.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void aTappedStickerIsAttachedToTheDraft() throws Exception {
        ConversationFragment fragment = openConversation();
        fragment.composeView.findViewById(R.id.emoji_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.emojiContainer.findViewById(R.id.sticker_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        StickerPageView page = shown(fragment, StickerPageView.class);
        Screenshots.save(fragment.requireActivity(), "conversation_stickers");
        RecyclerView stickers = find(page, RecyclerView.class, new ArrayList<>()).get(1);
        stickers.getChildAt(0).performClick();
        // The sticker is copied, then handed on 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        idleUntil(() -> !fragment.composeView.draftBinding.getData().getReadOnlyAttachments().isEmpty());

        List<MessagePartData> attachments = fragment.composeView.draftBinding.getData().getReadOnlyAttachments();
        assertEquals(1, attachments.size());
        assertTrue(attachments.get(0).getContentUri().getPath().endsWith(".png"));
        shown(fragment, View.class);
        Screenshots.save(fragment.requireActivity(), "conversation_sticker_attached");
    }

    @Test
    public void theAttachPanelOpensTheScheduleDialogAndThePlacePicker() throws Exception {
        ConversationFragment fragment = openConversation();
        fragment.composeView.findViewById(R.id.attach_media_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = fragment.getMediaPickerFragment().requireView();
        shown(fragment, View.class);
        Screenshots.save(fragment.requireActivity(), "conversation_attach");

        button(panel, app.getString(R.string.scheduled)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

        button(panel, app.getString(R.string.location)).performClick();
        idleUntil(() -> shadowOf(fragment.requireActivity()).peekNextStartedActivityForResult() != null);
        assertEquals(2004, shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent
                .getIntExtra("fragment_type", 0));
    }

    static View button(View panel, String text) {
        for (TextView view : find(panel, TextView.class, new ArrayList<>())) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
