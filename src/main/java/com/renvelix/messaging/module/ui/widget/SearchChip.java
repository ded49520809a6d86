/*
 * A chip view that inflates its own layout and binds a text label and a contact avatar; each
 * setter fills one child and makes it visible, and nothing here hides them again.
 */
package com.renvelix.messaging.module.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;

public class SearchChip extends ConstraintLayout {
  public final ContactIconView avatarView;
  public final TextView textView;

  public SearchChip(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SearchChip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.chip_search, this);

    textView = findViewById(R.id.tv_text);
    avatarView = findViewById(R.id.iv_avatar);
  }

  /**
   * The avatar is made visible even when imageUri is null; what is drawn then depends on
   * ContactIconView.
   */
  public void setAvatar(Uri imageUri) {
    avatarView.setImageResourceUri(imageUri);
    avatarView.setVisibility(VISIBLE);
  }

  public void setText(String text) {
    textView.setText(text);
    textView.setVisibility(VISIBLE);
  }
}
