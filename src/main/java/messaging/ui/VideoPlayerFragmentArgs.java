/*
 * Holds the video player screen's seven arguments in a map keyed by argument name. fromBundle is
 * the only way to build an instance. It copies each key from a Bundle and throws
 * IllegalArgumentException if a key is missing or a String value is null, so every typed getter
 * later finds its key present. equals, hashCode and toString all go through those getters.
 */
package messaging.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoPlayerFragmentArgs implements NavArgs {
	/**
	 * Raw map of boxed values; the getters unbox by casting, so a key stored with a different type
	 * would throw ClassCastException.
	 */
	public final  HashMap  values;
	private 
	VideoPlayerFragmentArgs() {
		values = new HashMap();
	}
	
	@NonNull
	public static 
	VideoPlayerFragmentArgs fromBundle(@NonNull  Bundle bundle) {
		 VideoPlayerFragmentArgs __result = new  VideoPlayerFragmentArgs();
		// Sets the class loader before any value is read from the bundle.
		bundle.setClassLoader( VideoPlayerFragmentArgs.class.getClassLoader());
		// Keys are checked in a fixed order, and the first missing one throws. For example, a
		// bundle that lacks both messageId and videoUri fails with the messageId message.
		if (bundle.containsKey("conversationId")) {
			 int conversationId;
			conversationId = bundle.getInt("conversationId");
			__result.values.put("conversationId", conversationId);
		} else  {
			throw  new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("messageId")) {
			 int messageId;
			messageId = bundle.getInt("messageId");
			__result.values.put("messageId", messageId);
		} else  {
			throw  new IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("videoUri")) {
			 String videoUri;
			videoUri = bundle.getString("videoUri");
			// A key that is present but mapped to null is rejected for String arguments; primitive
			// arguments have no such check.
			if (videoUri == null) {
				throw  new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("videoUri", videoUri);
		} else  {
			throw  new IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("contentType")) {
			 String contentType;
			contentType = bundle.getString("contentType");
			if (contentType == null) {
				throw  new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("contentType", contentType);
		} else  {
			throw  new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("messageBlocked")) {
			 boolean messageBlocked;
			messageBlocked = bundle.getBoolean("messageBlocked");
			__result.values.put("messageBlocked", messageBlocked);
		} else  {
			throw  new IllegalArgumentException("Required argument \"messageBlocked\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("conversationName")) {
			 String conversationName;
			conversationName = bundle.getString("conversationName");
			if (conversationName == null) {
				throw  new IllegalArgumentException("Argument \"conversationName\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("conversationName", conversationName);
		} else  {
			throw  new IllegalArgumentException("Required argument \"conversationName\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("timestamp")) {
			 long timestamp;
			timestamp = bundle.getLong("timestamp");
			__result.values.put("timestamp", timestamp);
		} else  {
			throw  new IllegalArgumentException("Required argument \"timestamp\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}
	
	@Override
	public 
	 boolean equals(  Object object) {
		if ( this == object) {
			return true;
		}
		// getClass equality keeps subclasses from comparing equal to this class.
		if ( object == null||getClass() != object.getClass()) {
			return false;
		}
		 VideoPlayerFragmentArgs that = ( VideoPlayerFragmentArgs) object;
		// For each argument, presence is compared first and then the value. Instances built by
		// fromBundle always hold all seven keys, so the presence checks match for them.
		if ( this.values.containsKey("conversationId") != that.values.containsKey("conversationId")) {
			return false;
		}
		if (getConversationId() != that.getConversationId()) {
			return false;
		}
		if ( this.values.containsKey("messageId") != that.values.containsKey("messageId")) {
			return false;
		}
		if (getMessageId() != that.getMessageId()) {
			return false;
		}
		if ( this.values.containsKey("videoUri") != that.values.containsKey("videoUri")) {
			return false;
		}
		// Null-safe String comparison: two nulls are equal, and null versus a value is not.
		if (getVideoUri() != null?!getVideoUri().equals(that.getVideoUri()):that.getVideoUri() != null) {
			return false;
		}
		if ( this.values.containsKey("contentType") != that.values.containsKey("contentType")) {
			return false;
		}
		if (getContentType() != null?!getContentType().equals(that.getContentType()):that.getContentType() != null) {
			return false;
		}
		if ( this.values.containsKey("messageBlocked") != that.values.containsKey("messageBlocked")) {
			return false;
		}
		if (isMessageBlocked() != that.isMessageBlocked()) {
			return false;
		}
		if ( this.values.containsKey("conversationName") != that.values.containsKey("conversationName")) {
			return false;
		}
		if (getConversationName() != null?!getConversationName().equals(that.getConversationName()):that.getConversationName() != null) {
			return false;
		}
		if ( this.values.containsKey("timestamp") != that.values.containsKey("timestamp")) {
			return false;
		}
		if (getTimestamp() != that.getTimestamp()) {
			return false;
		}
		return true;
	}
	
	@Override
	public 
	int hashCode() {
		// Standard 31-multiplier hash. For example, conversationId 2 and messageId 5 give
		// 1*31+2=33, then 33*31+5=1028, before the later fields are added.
		int result = 1;
		result = 31 * result + getConversationId();
		result = 31 * result + getMessageId();
		result = 31 * result + (getVideoUri() != null ? getVideoUri().hashCode() : 0);
		result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
		result = 31 * result + (isMessageBlocked()?1:0);
		result = 31 * result + (getConversationName() != null ? getConversationName().hashCode() : 0);
		// Folds the long into an int by XORing its high and low halves. For example, a timestamp
		// of 2^32 contributes 1.
		result = 31 * result + (int)(getTimestamp() ^ (getTimestamp() >>> 32));
		return result;
	}
	
	@Override
	public 
	 String toString() {
		return "VideoPlayerFragmentArgs{"
			+"conversationId=" + getConversationId()
			+", messageId=" + getMessageId()
			+", videoUri=" + getVideoUri()
			+", contentType=" + getContentType()
			+", messageBlocked=" + isMessageBlocked()
			+", conversationName=" + getConversationName()
			+", timestamp=" + getTimestamp()
			+"}";
	}
	
	public 
	 int getMessageId() {
		// Unboxes the stored Integer; fromBundle always stores this key as an int.
		return (int) values.get("messageId");
	}
	
	public 
	 long getTimestamp() {
		return (long) values.get("timestamp");
	}
	
	@NonNull
	public 
	 String getContentType() {
		return (String) values.get("contentType");
	}
	
	public 
	 int getConversationId() {
		return (int) values.get("conversationId");
	}
	
	@NonNull
	public 
	 String getVideoUri() {
		return (String) values.get("videoUri");
	}
	
	@NonNull
	public 
	 String getConversationName() {
		return (String) values.get("conversationName");
	}
	
	public 
	 boolean isMessageBlocked() {
		// Unboxes the stored Boolean that fromBundle put under "messageBlocked".
		return (boolean) values.get("messageBlocked");
	}
	
}
