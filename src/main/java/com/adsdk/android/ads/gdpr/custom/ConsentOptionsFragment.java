/*
 * Shows the consent options screen: a checkbox preset from the stored consent result, a note whose
 * policy phrase becomes a link, and a list of partner links. Every user action goes to the hosting
 * activity through ConsentOptionListener, which is set in onActivityCreated, so the host must
 * implement it. The checkbox field is read only when save or back is pressed, so the boolean
 * passed to the listener is the box's state at that moment.
 */
package com.adsdk.android.ads.gdpr.custom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.union.tools.R;

import admob.mediation.AdTracker;
import admob.mediation.CustomConsentManager;

/**
 * @description: 自定义同意选项页面
 */
public class ConsentOptionsFragment extends Fragment {
  /**
   * Fragment tag the host uses to find or replace this screen in its shared container; it must
   * stay different from PrivacyFragment's tag.
   */
  public static final String OPTIONS_TAG = "a";
  public ConsentOptionListener optionsListener;
  public AppCompatCheckBox consentCheckBox;

  public static ConsentOptionsFragment newInstance() {
    return new ConsentOptionsFragment();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Casting the activity means hosting by any activity that does not implement
    // ConsentOptionListener fails here with a ClassCastException.
    optionsListener = (ConsentOptionListener) getActivity();
    AdTracker.trackEvent("show_sdk_consent_option", null);
  }

  /**
   * Builds the note text and turns the first occurrence of the policy phrase into an underlined,
   * tappable, colored link to the URL from CustomConsentManager.getConsentString(). Plain text is
   * returned when that URL is null or empty or when the phrase is not in the note.
   */
  public final SpannableString buildNoteText() {
    String text = getString(R.string.oxsdk_consent_consent_note);
    final String url = CustomConsentManager.getConsentString();
    if (TextUtils.isEmpty(url)) {
      return new SpannableString(text);
    }

    SpannableString span = new SpannableString(text);

    String privacy = getString(R.string.oxsdk_consent_consent_policy);
    // Example: for the note "Read our Privacy Policy" and the phrase "Privacy Policy", idxStar is
    // 9 and idxEnd is 23, and only that first match is linked.
    int idxStar = text.indexOf(privacy);
    int idxEnd = idxStar + privacy.length();

    if (idxStar == -1) {
      return span;
    }

    span.setSpan(
        new UnderlineSpan(), idxStar, idxEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    span.setSpan(
        new ClickableSpan() {
          @Override
          public void onClick(@NonNull View view) {
            // Opens the URL in whatever app handles ACTION_VIEW, started in a new task.
            Uri uri = Uri.parse(url);
            Intent intent =
                new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(uri);
            startActivity(intent);
          }
        },
        idxStar,
        idxEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // The color needs resources, so it is applied only while the fragment has a context; without
    // it the link is still underlined and clickable.
    if (getContext() != null) {
      span.setSpan(
          new ForegroundColorSpan(
              getContext().getResources().getColor(R.color.oxsdk_consent_link_color)),
          idxStar,
          idxEnd,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return span;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.oxsdk_consent_fragment, container, /* attachToRoot= */ false);

    CustomConsentManager manager = CustomConsentManager.getInstance(view.getContext());
    SharedPreferences sp = manager.getPreferences();
    // The default is 1 here, so with nothing stored the box starts checked; a stored 1 or -1 also
    // checks it, and only 0 leaves it unchecked.
    int result = sp.getInt("pref_custom_consent_string", 1);
    boolean consentChecked = result == 1 || result == -1;

    consentCheckBox = view.findViewById(R.id.oxsdk_consent_cb);
    consentCheckBox.setChecked(consentChecked);

    TextView tvConsentNote = view.findViewById(R.id.oxsdk_consent_note);
    tvConsentNote.setText(buildNoteText());
    // LinkMovementMethod is what lets the ClickableSpan in the note receive taps.
    tvConsentNote.setMovementMethod(LinkMovementMethod.getInstance());
    ListView lv = view.findViewById(R.id.oxsdk_consent_demand_links);
    LinkListAdapter<String> adapter =
        new LinkListAdapter<>(
            view.getContext(),
            R.layout.oxsdk_consent_links_item,
            getResources().getStringArray(R.array.oxsdk_consent_demand_links));
    lv.setAdapter(adapter);
    lv.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Each array entry is both the text shown in the list and the URL handed to the host.
            String url = adapter.getItem(position);
            optionsListener.onLinkClick(url);
          }
        });

    view.findViewById(R.id.oxsdk_consent_back)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                optionsListener.onBackClick(consentCheckBox.isChecked());
              }
            });

    view.findViewById(R.id.oxsdk_consent_save)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                optionsListener.onSaveClick(consentCheckBox.isChecked());
              }
            });
    return view;
  }

  /**
   * Array adapter that underlines the whole text of each item so the entries read as links.
   */
  public static class LinkListAdapter<T> extends ArrayAdapter<T> {

    public LinkListAdapter(@NonNull Context context, int resource, @NonNull T[] objects) {
      super(context, resource, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

      // The cast requires the root view of the item layout to be an AppCompatTextView.
      TextView view = (AppCompatTextView) super.getView(position, convertView, parent);
      SpannableString span = new SpannableString((CharSequence) getItem(position));
      span.setSpan(new UnderlineSpan(), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      view.setText(span);
      return view;
    }
  }

  /**
   * Callbacks the host activity implements; checked carries the checkbox state at the time of the
   * click.
   */
  public interface ConsentOptionListener {
    void onLinkClick(String url);

    void onSaveClick(boolean checked);

    void onBackClick(boolean checked);
  }
}
