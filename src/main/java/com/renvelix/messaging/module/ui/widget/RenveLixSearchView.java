/*
 * A search bar view that keeps an invisible U+FEFF placeholder at the start of its EditText, so a
 * delete press on a visually empty field still changes the text. A TextWatcher keeps that
 * placeholder in place and reports the query, with the placeholder stripped, to one listener only
 * when the query changes. A delete on the bare placeholder becomes a back action. Showing or
 * hiding the contact or type chip recomputes the hint and the clear icon from chip visibility plus
 * the stripped text.
 */
package com.renvelix.messaging.module.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle.BubbleThemeHelper;

import com.welrovan.overlay.R;

public class RenveLixSearchView extends FrameLayout {

  /**
   * Callback for query changes; the string it receives never contains the placeholder character.
   */
  public interface BaseActivity2 {
    void onSearchTextChanged(String text);
  }

  public EditText searchEdit;
  public TextView hintText;
  public ConstraintLayout rootLayout;
  public SearchChip contactChip;
  public SearchChip typeChip;
  public BaseActivity2 afterSearchTextChangedListener;
  public View.OnClickListener keyDeleteAsBackListener;
  /**
   * Last query reported to the listener; it starts null, so the first afterTextChanged reports
   * even an empty query.
   */
  public String lastSearchText;
  public final String hint;
  public ImageView clearTextIcon;
  public View searchBg;
  public View.OnClickListener clearTextListener;
  // 上一次输入框文本的长度，用于判断内容为空时是否按下了删除键
  public int previousLength = 0;

  public RenveLixSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RenveLixSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RenveLixSearchView);
    // Assigned before initViews runs because initViews copies it into hintText; it is null if the
    // attribute is not set.
    hint = typedArray.getString(R.styleable.RenveLixSearchView_asv_hint);
    typedArray.recycle();

    initViews(context);
  }

  public final void initViews(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_a_message_search, this);

    rootLayout = findViewById(R.id.clRoot);
    searchEdit = findViewById(R.id.edt_search);
    searchBg = findViewById(R.id.bg_search);
    hintText = findViewById(R.id.tv_hint);
    hintText.setText(hint);

    // Seeding the placeholder before the watcher is attached fires no callback, so previousLength
    // is matched to it by hand.
    searchEdit.setText("\ufeff");
    previousLength = 1;
    typeChip = findViewById(R.id.chip_type);
    contactChip = findViewById(R.id.chip_contact);
    clearTextIcon = findViewById(R.id.iv_clear_text);
    clearTextIcon.setOnClickListener(this::onClearTextClick);

    searchEdit.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including programmatic setText calls, so the clear icon follows the
        // text.
        updateClearIcon();
      }

      @Override
      public void afterTextChanged(Editable s) {
        String text = s.toString();
        int textLength = text.length();
        // Example: the field holds only the placeholder (length 1) and the user deletes, leaving
        // length 0, so the back listener fires; a deletion from longer text only updates
        // previousLength.
        if (textLength < previousLength) {
          // 输入框只剩占位字符时再按删除键，当作返回处理
          if (previousLength == 1 && keyDeleteAsBackListener != null) {
            keyDeleteAsBackListener.onClick(searchEdit);
          }
        }
        // Stored before the repair below, so the nested afterTextChanged triggered by its setText
        // leaves previousLength at 1 and nothing overwrites it afterwards.
        previousLength = textLength;


        // Restores the placeholder as the first character and removes copies elsewhere, e.g. "a"
        // typed before it becomes placeholder plus "a"; the setText re-enters this watcher, which
        // handles listener and hint for the repaired text.
        if (!text.startsWith("\ufeff")) {
          text = "\ufeff" + text.replace("\ufeff", "");
          searchEdit.setText(text);
          moveCursorToEnd(searchEdit);
        }
        // Keeps the cursor after the lone placeholder so new input lands behind it.
        if (text.equals("\ufeff")) {
          moveCursorToEnd(searchEdit);
        }

        String searchContent = getRealSearchingContent();
        // Skips the callback when the stripped query is unchanged, such as the outer pass after a
        // repair whose nested pass already reported it.
        if (afterSearchTextChangedListener != null
            && !TextUtils.equals(searchContent, lastSearchText)) {
          afterSearchTextChangedListener.onSearchTextChanged(getRealSearchingContent());
        }
        lastSearchText = searchContent;

        updateHintVisibility();
      }
    });

    applyThemeColors();
  }

  public String getSearchContent() {
    return this.getRealSearchingContent();
  }

  /**
   * Every read of the query goes through this strip, so callers never see the placeholder.
   */
  private String getRealSearchingContent() {
    return searchEdit.getText().toString().replaceAll("\ufeff", "");
  }

  public int getTypeChipVisibility() {
    return typeChip.getVisibility();
  }

  public void setAfterSearchTextChangedListener(
      BaseActivity2 afterSearchTextChangedListener) {
    this.afterSearchTextChangedListener = afterSearchTextChangedListener;
  }

  /**
   * 返回按钮监听器
   */
  public void setOnBackClickListener(OnClickListener onClickListener) {
    View backBtn = findViewById(R.id.iv_back);
    backBtn.setOnClickListener(onClickListener);
  }

  /**
   * 输入内容为空时按下删除键的监听器
   *
   * @param listener 监听器
   */
  public void setOnKeyDeleteAsBackListener(OnClickListener listener) {
    this.keyDeleteAsBackListener = listener;
  }

  public void setClearTextListener(OnClickListener listener) {
    this.clearTextListener = listener;
  }

  /**
   * The listener runs before the text is cleared, so it can still read the old query through
   * getSearchContent; chips are left as they are.
   */
  private void onClearTextClick(View v) {
    if (clearTextListener != null) {
      clearTextListener.onClick(clearTextIcon);
    }
    clearSearchText();
  }

  public void showContact(Uri imageUri, String text) {
    TransitionManager.beginDelayedTransition(rootLayout);
    contactChip.setText(text);
    contactChip.setAvatar(imageUri);
    contactChip.setVisibility(VISIBLE);

    updateHintVisibility();
    updateClearIcon();
  }

  public void hideContact() {
    // Returning early avoids starting a transition and recomputing state when nothing would
    // change.
    if (contactChip.getVisibility() == GONE) {
      return;
    }
    TransitionManager.beginDelayedTransition(rootLayout);
    contactChip.setVisibility(GONE);

    updateHintVisibility();
    updateClearIcon();
  }

  public void showTypeChip(String text) {
    TransitionManager.beginDelayedTransition(rootLayout);
    typeChip.setText(text);
    typeChip.setVisibility(VISIBLE);

    updateHintVisibility();
    updateClearIcon();
  }

  public void hideSearchEdit() {
    if (searchEdit.getVisibility() == GONE) {
      return;
    }
    searchEdit.setVisibility(View.GONE);
  }

  public void showSearchEdit() {
    if (searchEdit.getVisibility() == VISIBLE) {
      return;
    }
    searchEdit.setVisibility(View.VISIBLE);
  }

  public void setHint(String hint) {
    this.hintText.setText(hint);
  }

  public void setHint(@StringRes int hint) {
    this.hintText.setText(hint);
  }

  public boolean isSearchEmpty() {
    return TextUtils.isEmpty(searchEdit.getText().toString().replaceAll("\ufeff", ""));
  }

  public void resetSearch() {
    TransitionManager.beginDelayedTransition(rootLayout);
    // This setText fires the watcher while chips are still visible, so its clear-icon update keeps
    // the icon shown; the icon is hidden explicitly below once the chips are gone.
    searchEdit.setText("\ufeff");

    contactChip.setVisibility(GONE);
    typeChip.setVisibility(GONE);
    clearTextIcon.setVisibility(GONE);

    updateHintVisibility();
  }

  public void clearSearchText() {
    // Chips stay visible, so the clear icon may remain shown; the watcher already refreshes the
    // hint, and this call repeats it.
    searchEdit.setText("\ufeff");
    updateHintVisibility();
  }

  public final void updateHintVisibility() {
    // The hint shows only when both chips are gone and the stripped text is empty.
    boolean showHint = contactChip.getVisibility() == GONE
        && typeChip.getVisibility() == GONE
        && TextUtils.isEmpty(getRealSearchingContent());

    if (showHint) {
      hintText.setVisibility(VISIBLE);
    } else {
      hintText.setVisibility(GONE);
    }
  }

  public final void updateClearIcon() {
    // The clear icon shows if any chip is visible or the stripped text is non-empty; its
    // visibility is set only when it differs.
    boolean isChipShow = contactChip.getVisibility() == VISIBLE
        || typeChip.getVisibility() == VISIBLE;

    boolean isEditTextShow = !isSearchEmpty();

    boolean isClearTextVisible = isChipShow || isEditTextShow;

    if (isClearTextVisible && clearTextIcon.getVisibility() != VISIBLE) {
      clearTextIcon.setVisibility(VISIBLE);
    } else if (!isClearTextVisible && clearTextIcon.getVisibility() != GONE){
      clearTextIcon.setVisibility(GONE);
    }
  }

  public final void applyThemeColors() {
    // Runs at the end of initViews, after the views it tints are bound; the string keys are
    // resolved by BubbleThemeHelper.
    ImageView backBtn = findViewById(R.id.iv_back);
    BubbleThemeHelper.getInstance().applyTintedIcon(backBtn, "ic_menu_arrow_back");

    BubbleThemeHelper.getInstance().applyDrawableBackground(searchBg, "bg_search_view");

    BubbleThemeHelper.getInstance().applyBubbleColor(rootLayout, "themes_main_message_actionbar_color");
  }

  public final void moveCursorToEnd(EditText editText) {
    // move cursor
    String text = editText.getText().toString();
    editText.setSelection(text.length());
  }

}
