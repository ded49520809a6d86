package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowRoleManager;

/** The messenger's router: which screen an open request reaches, and when it asks to be the SMS app. */
@RunWith(RobolectricTestRunner.class)
public class ConversationNavigatorTest {

    @Test
    public void openingAConversationStartsTheConversationScreenWithItsId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ConversationNavigator.getInstance().openConversation(activity, "42", null, null, false);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationNavigator.CONVERSATION_ACTIVITY, started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("conversation_id"));
    }

    @Test
    public void asksForTheSmsRoleOnlyWhileItIsNotHeld() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowRoleManager roles = shadowOf(activity.getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_SMS);

        Intent request = ConversationNavigator.getInstance().getDefaultSmsIntent(activity);
        assertNotNull(request);

        roles.addHeldRole(RoleManager.ROLE_SMS);
        assertNull(ConversationNavigator.getInstance().getDefaultSmsIntent(activity));
    }
}
