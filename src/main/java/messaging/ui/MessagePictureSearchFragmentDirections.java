/*
 * Static holder for the picture search screen's navigation action to the gallery; the private
 * constructor blocks creating instances.
 */
package messaging.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrovan.overlay.R;

public class MessagePictureSearchFragmentDirections {
	private 
	 MessagePictureSearchFragmentDirections() {
	}
	
	@NonNull
	public static 
	NavDirections toPictureGallery() {
		return new ActionOnlyNavDirections(R.id.action_messagePictureSearchFragment_to_picutreGalleryFragment);
	}
	
}
