/*
 * Builds the navigation actions that lead away from the message search screen. Four factory
 * methods wrap a fixed action id and carry no arguments, while the video player action also
 * carries seven values that identify and describe one clip. VideoPlayerAction stores those values
 * in a map that its constructor fills once. getArguments copies them into a Bundle under the same
 * keys for the navigation component to deliver. Its equals, hashCode and toString read the values
 * back through the typed getters, so two actions built from equal inputs compare equal and hash
 * alike.
 */
package com.renvelix.messaging.module.ui.message.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrovan.overlay.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor blocks instances.
 */
public class MessageSearchDirections {
    private MessageSearchDirections() {
    }

    @NonNull
    public static NavDirections actionToLinkSearch() {
        // These actions carry no arguments, so the destination receives only the action id and an
        // empty Bundle.
        return new ActionOnlyNavDirections(R.id.action_messageSearchFragment_to_messageLinkSearchFragment);
    }

    @NonNull
    public static NavDirections actionToPictureSearch() {
        return new ActionOnlyNavDirections(R.id.action_messageSearchFragment_to_messagePictureSearchFragment);
    }

    @NonNull
    public static NavDirections actionToVideoSearch() {
        return new ActionOnlyNavDirections(R.id.action_messageSearchFragment_to_messageVideoSearchFragment);
    }

    @NonNull
    public static NavDirections actionToPictureGallery() {
        return new ActionOnlyNavDirections(R.id.action_messageSearchFragment_to_pictureGalleryFragment);
    }

    /**
     * Passes every value straight to VideoPlayerAction, so the same null checks on the three
     * strings apply to this call.
     */
    @NonNull
    public static VideoPlayerAction actionToVideoPlayer(int conversationId, int messageId, @NonNull String videoUri,
            @NonNull String contentType, boolean messageBlocked, @NonNull String conversationName,
            long timestamp) {
        return new VideoPlayerAction(conversationId, messageId, videoUri, contentType, messageBlocked, conversationName, timestamp);
    }

    /**
     * Navigation action to the video player that carries the details of one message's clip as
     * typed arguments.
     */
    public static class VideoPlayerAction implements NavDirections {
        /**
         * Raw map keyed by argument name, holding boxed values (Integer, Boolean, Long, String)
         * that the getters unbox with casts. The constructor puts every key, so a getter meets a
         * missing key only if this public map is changed from outside.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public VideoPlayerAction(int conversationId, int messageId, @NonNull String videoUri,
                @NonNull String contentType, boolean messageBlocked, @NonNull String conversationName,
                long timestamp) {
            // The two ints are stored before the string checks run. If a check throws, the
            // half-filled object is never returned.
            this.arguments.put("conversationId", conversationId);
            this.arguments.put("messageId", messageId);
            // The annotations do not stop a null at run time, so each string is checked here. A
            // null fails with an IllegalArgumentException that names the argument.
            if (videoUri == null) {
                throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoUri", videoUri);
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contentType", contentType);
            this.arguments.put("messageBlocked", messageBlocked);
            if (conversationName == null) {
                throw new IllegalArgumentException("Argument \"conversationName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationName", conversationName);
            this.arguments.put("timestamp", timestamp);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Each present key is copied with the Bundle put method for its type, under these
            // exact strings, so renaming a key changes what the destination receives. The
            // containsKey guards mean a key removed from the map is left out rather than failing.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("conversationId")) {
                int conversationId = (int) this.arguments.get("conversationId");
                __outArguments.putInt("conversationId", conversationId);
            }
            if (arguments.containsKey("messageId")) {
                int messageId = (int) this.arguments.get("messageId");
                __outArguments.putInt("messageId", messageId);
            }
            if (arguments.containsKey("videoUri")) {
                String videoUri = (String) this.arguments.get("videoUri");
                __outArguments.putString("videoUri", videoUri);
            }
            if (arguments.containsKey("contentType")) {
                String contentType = (String) this.arguments.get("contentType");
                __outArguments.putString("contentType", contentType);
            }
            if (arguments.containsKey("messageBlocked")) {
                boolean messageBlocked = (boolean) this.arguments.get("messageBlocked");
                __outArguments.putBoolean("messageBlocked", messageBlocked);
            }
            if (arguments.containsKey("conversationName")) {
                String conversationName = (String) this.arguments.get("conversationName");
                __outArguments.putString("conversationName", conversationName);
            }
            if (arguments.containsKey("timestamp")) {
                long timestamp = (long) this.arguments.get("timestamp");
                __outArguments.putLong("timestamp", timestamp);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // A fixed id for this action; equals and hashCode both include it.
            return R.id.action_messageSearchFragment_to_videoPlayerFragment;
        }

        @SuppressWarnings("unchecked")
        public int getConversationId() {
            // Unboxing cast: a missing key throws NullPointerException here, and a value of
            // another type throws ClassCastException.
            return (int) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        public int getMessageId() {
            return (int) arguments.get("messageId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getVideoUri() {
            return (String) arguments.get("videoUri");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getContentType() {
            return (String) arguments.get("contentType");
        }

        @SuppressWarnings("unchecked")
        public boolean isMessageBlocked() {
            return (boolean) arguments.get("messageBlocked");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationName() {
            return (String) arguments.get("conversationName");
        }

        @SuppressWarnings("unchecked")
        public long getTimestamp() {
            return (long) arguments.get("timestamp");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            VideoPlayerAction that = (VideoPlayerAction) object;
            // For each argument, presence is compared first and then the value. The ints, the
            // boolean and the long compare with !=, and the strings compare with equals after a
            // null check.
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != that.getConversationId()) {
                return false;
            }
            if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
                return false;
            }
            if (getMessageId() != that.getMessageId()) {
                return false;
            }
            if (arguments.containsKey("videoUri") != that.arguments.containsKey("videoUri")) {
                return false;
            }
            if (getVideoUri() != null ? !getVideoUri().equals(that.getVideoUri()) : that.getVideoUri() != null) {
                return false;
            }
            if (arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
                return false;
            }
            if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
                return false;
            }
            if (arguments.containsKey("messageBlocked") != that.arguments.containsKey("messageBlocked")) {
                return false;
            }
            if (isMessageBlocked() != that.isMessageBlocked()) {
                return false;
            }
            if (arguments.containsKey("conversationName") != that.arguments.containsKey("conversationName")) {
                return false;
            }
            if (getConversationName() != null ? !getConversationName().equals(that.getConversationName()) : that.getConversationName() != null) {
                return false;
            }
            if (arguments.containsKey("timestamp") != that.arguments.containsKey("timestamp")) {
                return false;
            }
            if (getTimestamp() != that.getTimestamp()) {
                return false;
            }
            // The action id is a constant for the class, so once the class check has passed this
            // last test holds for any two instances.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Folds the same fields that equals compares with a multiplier of 31, so equal actions
            // hash alike. A null string counts as 0, and the boolean counts as 1 or 0.
            int result = 1;
            result = 31 * result + getConversationId();
            result = 31 * result + getMessageId();
            result = 31 * result + (getVideoUri() != null ? getVideoUri().hashCode() : 0);
            result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
            result = 31 * result + (isMessageBlocked() ? 1 : 0);
            result = 31 * result + (getConversationName() != null ? getConversationName().hashCode() : 0);
            // Folds the 64-bit timestamp into 32 bits by XOR of its halves. For example, for
            // 4294967298 (2^32 + 2) the high half is 1, 4294967298 ^ 1 is 4294967299, and the int
            // cast keeps 3.
            result = 31 * result + (int) (getTimestamp() ^ (getTimestamp() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text is meant for logs; it lists the action id and then every argument in
            // constructor order.
            return "ActionMessageSearchFragmentToVideoPlayerFragment(actionId=" + getActionId() + "){" +
                "conversationId=" + getConversationId() +
                ", messageId=" + getMessageId() +
                ", videoUri=" + getVideoUri() +
                ", contentType=" + getContentType() +
                ", messageBlocked=" + isMessageBlocked() +
                ", conversationName=" + getConversationName() +
                ", timestamp=" + getTimestamp() +
            "}";
        }
    }
}
