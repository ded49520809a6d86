/*
 * Bottom sheet that shows a contact's name, formatted time, link text and avatar. newInstance
 * packs a ContactEntry's fields into the argument bundle, and onCreateView reads them back into
 * the views. Both the copy and the see-in-chat actions go through onActionClicked, which dismisses
 * the sheet and then passes the tapped view to the listener given at construction, so the caller
 * tells the actions apart by view id. copyToClipboard and showToast are static helpers that this
 * class itself does not call.
 */
package messaging.ui;

import app.base.ConversationNavigator;
import app.search.ContactEntry;
import app.support.TimeFormatter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;

public class MessageLinkDialogFragment extends BottomSheetDialogFragment {
	
	public View.OnClickListener clickListener;
	
	/**
	 * A fragment made through this constructor has no listener, so its actions only dismiss the
	 * sheet.
	 */
	public 
	 MessageLinkDialogFragment() {
	}
	
	public 
	 MessageLinkDialogFragment( View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	public static 
	MessageLinkDialogFragment newInstance( ContactEntry contactResult,  View.OnClickListener listener) {
		MessageLinkDialogFragment fragment = new MessageLinkDialogFragment(listener);
		 Bundle args = new Bundle();
		// The contact's phone value is stored under the link key, so the "link" shown is that
		// phone string.
		args.putString(ARG_NAME, contactResult.getName());
		args.putLong(ARG_TIME, contactResult.getTimestamp());
		args.putString(ARG_LINK, contactResult.getPhone());
		// The photo URI may be null; onCreateView checks for this before parsing it.
		args.putString(ART_ICON, contactResult.getPhotoUri());
		fragment.setArguments(args);
		return fragment;
	}
	
	 public
	static  void copyToClipboard( Context context,   String text) {
		 ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		 // The clip is created with a null label, and only the plain text is used.
		 ClipData clip = ClipData.newPlainText(null, text);
		myClipboard.setPrimaryClip(clip);
	}
	
	 public static
	void showToast( Context context,  String toastText,  int toastDuration) {
		// Forwards to ConversationNavigator with the remaining parameters fixed at null, null and
		// false.
		ConversationNavigator.getInstance().showMessage(context, toastText, toastDuration, null, null, false);
	}
	
	private 
	void onActionClicked( View v) {
		// The sheet is dismissed before the listener runs, so the listener sees a closing dialog.
		dismiss();
		if (clickListener != null) {
			clickListener.onClick(v);
		}
	}
	
	@Override
	public 
	void onCreate(@Nullable  Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style must be set in onCreate, before the dialog is created, for the custom bottom
		// sheet theme to apply.
		setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
	}
	
	@Nullable
	@Override
	public 
	View onCreateView(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.dialog_fragment_message_link, container, false);
		 View.OnClickListener actionClickLister = v -> MessageLinkDialogFragment.this.onActionClicked(v);
		contentView.findViewById(R.id.tv_copy).setOnClickListener(actionClickLister);
		contentView.findViewById(R.id.tv_see_in_chat).setOnClickListener(actionClickLister);
		 Bundle args = getArguments();
		// With no arguments, only the click listeners are wired and the texts keep their layout
		// values.
		if (args != null) {
			((TextView) contentView.findViewById(R.id.tv_name)).setText(args.getString(ARG_NAME));
			((TextView) contentView.findViewById(R.id.tv_time)).setText(TimeFormatter.format(args.getLong(ARG_TIME)).toString());
			 String link = args.getString(ARG_LINK);
			((TextView) contentView.findViewById(R.id.tv_link)).setText(link);
			((ContactIconView) contentView.findViewById(R.id.ci_avatar)).setImageResourceUri(args.getString(ART_ICON) == null ? null : Uri.parse(args.getString(ART_ICON)));
			ImageView ivPreview = (ImageView) contentView.findViewById(R.id.iv_preview);
			// The preview always shows a fixed placeholder drawable, and the link is kept in the
			// view's tag.
			ivPreview.setImageDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_grey_no_link, null));
			ivPreview.setTag(link);
		}
		return contentView;
	}
	
 /**
  * Argument keys shared by newInstance and onCreateView; renaming one on only one side loses that
  * value.
  */
 private
	static  String ARG_NAME = "arg_name";

 private
	static  String ARG_TIME = "arg_time";

 private
	static  String ARG_LINK = "arg_link";

 private
	static  String ART_ICON = "art_icon";

}
