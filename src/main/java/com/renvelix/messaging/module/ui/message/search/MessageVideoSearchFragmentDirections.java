/*
 * Builds the navigation request that takes a chosen video message from the video search screen to
 * the player screen. The static factory runs the private constructor, which checks and stores
 * seven values in a map keyed by argument name. getArguments copies that map into a Bundle, and
 * getActionId names the navigation action to follow. The typed getters read back from the same
 * map, and equals, hashCode and toString are built from those getters plus the action id. The keys
 * written in the constructor must match the ones read everywhere else, or the primitive getters
 * will fail to unbox a missing value.
 */
package com.renvelix.messaging.module.ui.message.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welrovan.overlay.R;

import java.util.HashMap;

public class MessageVideoSearchFragmentDirections {
    /**
     * Private so the class cannot be created; it only serves as a holder for the static factory.
     */
    private MessageVideoSearchFragmentDirections() {
    }

    /**
     * Every action object is made here, so every instance passes the constructor's null checks.
     */
    @NonNull
    public static ActionMessageVideoSearchFragmentToVideoPlayerFragment actionMessageVideoSearchFragmentToVideoPlayerFragment(int conversationId, int messageId, @NonNull String videoUri, @NonNull String contentType, boolean messageBlocked, @NonNull String conversationName, long timestamp) {
        return new ActionMessageVideoSearchFragmentToVideoPlayerFragment(conversationId, messageId, videoUri, contentType, messageBlocked, conversationName, timestamp);
    }

    public static class ActionMessageVideoSearchFragmentToVideoPlayerFragment implements NavDirections {

        /**
         * Raw map from argument name to a boxed Integer, Boolean or Long, or a String. Because the
         * field is public and mutable, any later put changes what getArguments, the getters and
         * equals see.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Primitives are autoboxed and stored without checks. Each of the three strings throws
         * IllegalArgumentException when null, so a successfully built action holds all seven keys.
         */
        private ActionMessageVideoSearchFragmentToVideoPlayerFragment(int conversationId, int messageId, @NonNull String videoUri, @NonNull String contentType, boolean messageBlocked, @NonNull String conversationName, long timestamp) {
            this.arguments.put("conversationId", conversationId);
            this.arguments.put("messageId", messageId);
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
        @NonNull
        public Bundle getArguments() {
            // Each key is copied only if it is present, using the Bundle put method that matches
            // its type (int, boolean, long or String). For actions built through the factory, all
            // seven keys therefore reach the bundle, and the player screen reads them back through
            // its argument class.
            Bundle __result = new Bundle();
            if (arguments.containsKey("conversationId")) {
                // The cast unboxes the stored Integer; a key mapped to null would throw
                // NullPointerException here.
                int conversationId = (int)this.arguments.get("conversationId");
                __result.putInt("conversationId", conversationId);
            }
            if (arguments.containsKey("messageId")) {
                int messageId = (int)this.arguments.get("messageId");
                __result.putInt("messageId", messageId);
            }
            if (arguments.containsKey("videoUri")) {
                String videoUri = (String) this.arguments.get("videoUri");
                __result.putString("videoUri", videoUri);
            }
            if (arguments.containsKey("contentType")) {
                String contentType = (String) this.arguments.get("contentType");
                __result.putString("contentType", contentType);
            }
            if (arguments.containsKey("messageBlocked")) {
                boolean messageBlocked = (boolean)this.arguments.get("messageBlocked");
                __result.putBoolean("messageBlocked", messageBlocked);
            }
            if (arguments.containsKey("conversationName")) {
                String conversationName = (String) this.arguments.get("conversationName");
                __result.putString("conversationName", conversationName);
            }
            if (arguments.containsKey("timestamp")) {
                // Unboxes the stored Long; putLong keeps the full 64-bit value.
                long timestamp = (long)this.arguments.get("timestamp");
                __result.putLong("timestamp", timestamp);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action that the NavController resolves to the player
            // destination.
            return R.id.action_messageVideoSearchFragment_to_videoPlayerFragment;
        }

        /**
         * Primitive getters like this one throw NullPointerException if the key is absent, because
         * null cannot be unboxed.
         */
        @SuppressWarnings("unchecked")
        public int getConversationId() {
            return (int) this.arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        public int getMessageId() {
            return (int) this.arguments.get("messageId");
        }

        /**
         * The String getters return whatever the map holds; for factory-built actions the
         * constructor checks mean this is never null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getVideoUri() {
            return (String) this.arguments.get("videoUri");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getContentType() {
            return (String) this.arguments.get("contentType");
        }

        @SuppressWarnings("unchecked")
        public boolean getMessageBlocked() {
            return (boolean) this.arguments.get("messageBlocked");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationName() {
            return (String) this.arguments.get("conversationName");
        }

        @SuppressWarnings("unchecked")
        public long getTimestamp() {
            return (long) this.arguments.get("timestamp");
        }

        /**
         * Two actions are equal when they are the same class, agree on which keys are present,
         * agree on every value and share the action id. Primitive values are compared with != and
         * strings with a null-safe equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageVideoSearchFragmentToVideoPlayerFragment that = (ActionMessageVideoSearchFragmentToVideoPlayerFragment) object;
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
            // Null-safe comparison: the values match if both are null, or if equals returns true.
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
            if (getMessageBlocked() != that.getMessageBlocked()) {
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
            // The action id is a constant resource, so it is the same for any two instances of
            // this class; it is still checked so equality covers everything hashCode uses.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the same fields that equals compares, multiplying by 31 each step, so equal
            // actions produce equal hashes.
            int result = 1;
            result = 31 * result + getConversationId();
            result = 31 * result + getMessageId();
            result = 31 * result + (getVideoUri() != null ? getVideoUri().hashCode() : 0);
            result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
            // A boolean contributes 1 or 0.
            result = 31 * result + (getMessageBlocked() ? 1 : 0);
            result = 31 * result + (getConversationName() != null ? getConversationName().hashCode() : 0);
            // Folds the long into an int by XOR-ing its high and low halves. For example,
            // 0x1_0000_0002 >>> 32 is 1, the XOR is 0x1_0000_0003, and the cast keeps 3.
            result = 31 * result + (int) (getTimestamp() ^ (getTimestamp() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id and all seven argument values, so two different actions print
            // differently in logs.
            return "ActionMessageVideoSearchFragmentToVideoPlayerFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", messageId=" + getMessageId()
                    + ", videoUri=" + getVideoUri()
                    + ", contentType=" + getContentType()
                    + ", messageBlocked=" + getMessageBlocked()
                    + ", conversationName=" + getConversationName()
                    + ", timestamp=" + getTimestamp()
                    + "}";
        }
    }
}
