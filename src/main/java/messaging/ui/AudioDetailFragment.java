/*
 * Shows one saved audio message on a detail screen. onCreateView inflates the layout and then runs
 * bindViews, which fills the sender name and time from the fragment arguments, builds a media part
 * from the "contentType" and "uri" arguments for the audio attachment view, and applies theme
 * colours. setupToolbar then installs the toolbar on the host activity. It reads the rootView
 * field, so it only works after onCreateView has assigned that field, which the call order there
 * ensures.
 */
package messaging.ui;

import app.lifecycle.BubbleThemeHelper;
import app.support.FileUriUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.module.ui.AudioAttachmentViewCollection;
import com.renvelix.messaging.module.ui.CollectionAudioDetailActivity;

public class AudioDetailFragment extends Fragment {
	
	public View rootView;
	
	public TextView textView;
	
	public TextView nameView;
	
	public TextView timeView;
	
	public View itemView;
	
	public AudioAttachmentViewCollection audioView;
	
	@Override
	public 
	View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
		// rootView is stored before the other calls because setupToolbar finds the toolbar through
		// this field rather than through a parameter.
		rootView = inflater.inflate(R.layout.fragment_collection_audio_detail, container, false);
		bindViews(rootView);
		setupToolbar();
		return rootView;
	}
	
	public final 
	void bindViews( View v) {
		textView = v.findViewById(R.id.tv_text);
		nameView = v.findViewById(R.id.tv_name);
		timeView = v.findViewById(R.id.tv_time);
		itemView = v.findViewById(R.id.itemView);
		audioView = v.findViewById(R.id.audio_attachment_view);
		// Any exception while reading arguments, such as a null arguments bundle, is printed and
		// skipped, so the theme colours below are still applied and the views keep their layout
		// text.
		try {
			nameView.setText(getArguments().getString("conversationName"));
			timeView.setText(getArguments().getString("timestamp"));
			// The "uri" argument is turned into a Uri by FileUriUtils before the attachment part
			// is built from it and the content type.
			MessagePartData messagePartData = MessagePartData.createMediaMessagePart(getArguments().getString("contentType"), FileUriUtils.toUri(getArguments().getString("uri")), 0, 0);
			audioView.bindAttachment(messagePartData, false, false);
			audioView.setBackground(getResources().getDrawable(R.drawable.audio_attach_view_default_bg));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// textView is coloured even though this method never sets its text.
		BubbleThemeHelper.getInstance().applyTextColor(textView, "themes_stair_color");
		BubbleThemeHelper.getInstance().applyTextColor(nameView, "themes_secondary_color");
		BubbleThemeHelper.getInstance().applyTextColor(timeView, "themes_secondary_color");
		BubbleThemeHelper.getInstance().applyDefaultBubbleBackground(itemView);
	}
	
	public final 
	void setupToolbar() {
		// A failure here is printed. If the host is not a CollectionAudioDetailActivity, the cast
		// throws before the navigation listener is set, so the back icon does nothing.
		try {
			Toolbar toolbar = rootView.findViewById(R.id.toolbar);
			toolbar.setTitle("");
			TextView title = toolbar.findViewById(R.id.title);
			title.setText(R.string.detail);
			((CollectionAudioDetailActivity) getActivity()).setSupportActionBar(toolbar);
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				 public void onClick( View v) {
					// The navigation icon closes the whole host activity instead of popping this
					// fragment.
					getActivity().finish();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
