package com.renvelix.messaging.module.ui.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.renvelix.messaging.data.bean.ConversationData;
import com.renvelix.messaging.data.bean.DraftMessageData;
import com.renvelix.messaging.data.bean.SubscriptionListData;
import com.renvelix.messaging.module.ui.theme.EmojiContainerView;
import com.welrovan.overlay.R;

import app.binding.Binding;
import mediapicker.PickerDataProvider;
import mediapicker.TabProvider;
import util.ImeUtil;

/**
 * The inputs under the compose box, of which at most one shows at a time: the keyboard, the
 * emoji/sticker/GIF panel, the media picker and the SIM selector. Opening one closes the others;
 * back closes the one that shows.
 */
public class ConversationInputManager {

    /** What the input manager asks of the conversation screen. */
    public interface ConversationInputHost {
        void onSubscriptionSelected(SubscriptionListData.SubscriptionListEntry entry);

        SimSelectorView getSimSelector();

        int getSimSelectorItemLayout();

        void setOptionsMenuEnabled(boolean enabled);

        PickerDataProvider createPickerProvider();

        TabProvider createAttachmentPicker();

        int getHostState();

        void onSimSelectorToggled(boolean selected);

        void resetCompose();
    }

    public static final String KEY_SHOWING_INPUT = "showing_input";
    public static final int INPUT_NONE = 0;
    public static final int INPUT_IME = 1;
    public static final int INPUT_EMOJI = 2;
    public static final int INPUT_MEDIA = 3;
    public static final int INPUT_SIM = 4;

    public final Activity activity;
    public final ConversationInputHost host;
    public final ComposeMessageView composeView;
    public final ImeUtil.ImeStateHost imeStateHost;
    public final FragmentManager fragmentManager;
    public final Binding<ConversationData> conversationBinding;
    public final Binding<DraftMessageData> draftBinding;
    public int showingInput = INPUT_NONE;

    public ConversationInputManager(Activity activity, ConversationInputHost host, ComposeMessageView composeView,
            ImeUtil.ImeStateHost imeStateHost, FragmentManager fragmentManager,
            Binding<ConversationData> conversationBinding, Binding<DraftMessageData> draftBinding,
            Bundle savedState) {
        this.activity = activity;
        this.host = host;
        this.composeView = composeView;
        this.imeStateHost = imeStateHost;
        this.fragmentManager = fragmentManager;
        this.conversationBinding = conversationBinding;
        this.draftBinding = draftBinding;
        // With no panel open the conversation's menu shows; the media picker hides it while open.
        host.setOptionsMenuEnabled(true);
        if (savedState != null) {
            int input = savedState.getInt(KEY_SHOWING_INPUT, INPUT_NONE);
            if (input == INPUT_EMOJI) {
                showHideEmojiPanel(true, false);
            } else if (input == INPUT_SIM) {
                showHideSimSelector(true, false);
            }
        }
    }

    public void onSaveInputState(Bundle outState) {
        outState.putInt(KEY_SHOWING_INPUT, showingInput);
    }

    /** Opens or closes the one input; opening closes whatever else shows. */
    public final void setShowing(int input, boolean show) {
        if (show) {
            if (showingInput != input && showingInput != INPUT_NONE) {
                hide(showingInput);
            }
            showingInput = input;
        } else if (showingInput == input) {
            showingInput = INPUT_NONE;
        }
    }

    public final void hide(int input) {
        switch (input) {
            case INPUT_IME:
                showHideImeKeyboard(false, false);
                break;
            case INPUT_EMOJI:
                showHideEmojiPanel(false, false);
                break;
            case INPUT_MEDIA:
                showHideMediaPicker(false, false);
                break;
            case INPUT_SIM:
                showHideSimSelector(false, false);
                break;
            default:
                break;
        }
    }

    public boolean showHideImeKeyboard(boolean show, boolean animate) {
        setShowing(INPUT_IME, show);
        View editText = composeView.getComposeEditText();
        if (show) {
            ImeUtil.showImeKeyboard(activity, editText);
        } else {
            ImeUtil.hideImeKeyboard(activity, editText);
        }
        return true;
    }

    /** The panel is inflated the first time it opens and bound to the compose box's input listener. */
    public boolean showHideEmojiPanel(boolean show, boolean animate) {
        if (!show && showingInput != INPUT_EMOJI && composeView.emojiContainer == null) {
            return false;
        }
        setShowing(INPUT_EMOJI, show);
        EmojiContainerView panel = composeView.getEmojiContainer();
        if (panel == null) {
            return false;
        }
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
        composeView.onEmojiPanelShown(show);
        return true;
    }

    /** The media picker lives in the compose box's media picker container, added on first use. */
    public boolean showHideMediaPicker(boolean show, boolean animate) {
        TabProvider picker = (TabProvider) fragmentManager.findFragmentByTag(TabProvider.FRAGMENT_TAG);
        if (!show && picker == null) {
            return false;
        }
        setShowing(INPUT_MEDIA, show);
        if (show) {
            if (picker == null) {
                picker = host.createAttachmentPicker();
                picker.setDataProvider(host.createPickerProvider());
                picker.setListener(composeView);
                fragmentManager.beginTransaction()
                        .replace(R.id.mediapicker_container, picker, TabProvider.FRAGMENT_TAG)
                        .commitNowAllowingStateLoss();
            }
            composeView.findViewById(R.id.mediapicker_container).setVisibility(View.VISIBLE);
        } else {
            composeView.findViewById(R.id.mediapicker_container).setVisibility(View.GONE);
        }
        host.setOptionsMenuEnabled(!show);
        return true;
    }

    /** The SIM selector lists the conversation's SIMs; picking one goes to the host. */
    public boolean showHideSimSelector(boolean show, boolean animate) {
        SimSelectorView selector = host.getSimSelector();
        if (selector == null || (!show && selector.getVisibility() != View.VISIBLE)) {
            return false;
        }
        setShowing(INPUT_SIM, show);
        if (show) {
            selector.bind(conversationBinding.getData().getSubscriptionListData(), host.getSimSelectorItemLayout(),
                    entry -> {
                        host.onSubscriptionSelected(entry);
                        showHideSimSelector(false, true);
                    });
        }
        selector.setVisibility(show ? View.VISIBLE : View.GONE);
        host.onSimSelectorToggled(show);
        return true;
    }

    public void hideAllInputs(boolean animate) {
        if (showingInput != INPUT_NONE) {
            hide(showingInput);
        }
        showingInput = INPUT_NONE;
    }

    public boolean isShowingAnyInput() {
        return showingInput != INPUT_NONE;
    }

    /** Back closes the panel, picker or selector that shows; the keyboard closes by itself. */
    public boolean onBackPressed() {
        if (showingInput == INPUT_EMOJI || showingInput == INPUT_MEDIA || showingInput == INPUT_SIM) {
            hide(showingInput);
            return true;
        }
        return false;
    }
}
