/*
 * Wraps the action_bar_conversation_name layout so callers get its bell icon and title text as
 * typed fields instead of looking them up by id. inflate builds the view tree and passes its root
 * to bind. bind finds each required child in turn and throws a NullPointerException naming the
 * first id it cannot find. bind stores the root LinearLayout in both rootView and container, so
 * the two fields point at one object.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ActionBarConversationNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView conversationNotificationBell;

    @NonNull
    public final TextView conversationTitle;

    /**
     * Stores the four views as given; bind passes the root view as both the first and the last
     * argument.
     */
    public ActionBarConversationNameBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.conversationNotificationBell = imageView;
        this.conversationTitle = textView;
        this.container = linearLayout2;
    }

    @NonNull
    public static ActionBarConversationNameBinding bind(@NonNull View view) {
        // holds the id being looked up so the error names the missing view
        int id = R.id.conversation_notification_bell;
        // The bell is looked up first. If it or the title is null, control falls to the throw with
        // id still set to the lookup that failed, for example the title's id when only the bell
        // was found.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(
                view,
                id
        );
        if (imageView != null) {
            id = R.id.conversation_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(
                    view,
                    id
            );
            if (textView != null) {
                // The root is cast to LinearLayout, so a root of any other type throws
                // ClassCastException before the binding is built.
                return new ActionBarConversationNameBinding(
                        (LinearLayout) view,
                        imageView,
                        textView,
                        (LinearLayout) view
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActionBarConversationNameBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // Passing false lets the parent supply layout parameters without attaching, so inflate
        // returns the layout's own root rather than the parent; attaching happens only on the next
        // step, when z is true.
        View view = layoutInflater.inflate(
                R.layout.action_bar_conversation_name,
                viewGroup,
                false
        );
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionBarConversationNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root is left detached and gets no layout parameters from a
        // container.
        return inflate(layoutInflater, null, false);
    }
}
