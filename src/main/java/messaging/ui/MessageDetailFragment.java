/*
 * Shows one saved text message on a detail screen. onCreateView inflates the layout, and bindViews
 * fills the message text, conversation name and time from the fragment's "text",
 * "conversationName" and "timestamp" arguments and applies theme colours. setupToolbar then
 * installs the toolbar on the host activity through the rootView field, which onCreateView assigns
 * first.
 */
package messaging.ui;

import app.lifecycle.BubbleThemeHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.CollectionMessageDetailActivity;

public class MessageDetailFragment extends Fragment {
	
	public View rootView;
	
	public TextView textView;
	
	public TextView nameView;
	
	public TextView timeView;
	
	public View itemView;
	
	@Override
	public 
	View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
		// rootView must be set before setupToolbar, which looks up the toolbar from this field.
		rootView = inflater.inflate(R.layout.fragment_collection_message_detail, container, false);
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
		// An exception here, such as a null arguments bundle, is printed and skipped, so the theme
		// colouring below still runs.
		try {
			textView.setText(getArguments().getString("text"));
			nameView.setText(getArguments().getString("conversationName"));
			timeView.setText(getArguments().getString("timestamp"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The message text and the secondary fields get different theme colour keys.
		BubbleThemeHelper.getInstance().applyTextColor(textView, "themes_stair_color");
		BubbleThemeHelper.getInstance().applyTextColor(nameView, "themes_secondary_color");
		BubbleThemeHelper.getInstance().applyTextColor(timeView, "themes_secondary_color");
		BubbleThemeHelper.getInstance().applyDefaultBubbleBackground(itemView);
	}
	
	public final 
	void setupToolbar() {
		// If the host is not a CollectionMessageDetailActivity, the cast throws and is only
		// printed, and the navigation listener is then never set.
		try {
			Toolbar toolbar = rootView.findViewById(R.id.toolbar);
			toolbar.setTitle("");
			TextView title = toolbar.findViewById(R.id.title);
			title.setText(R.string.detail);
			((CollectionMessageDetailActivity) getActivity()).setSupportActionBar(toolbar);
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				 public void onClick( View v) {
					// Finishes the host activity instead of popping this fragment.
					getActivity().finish();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
