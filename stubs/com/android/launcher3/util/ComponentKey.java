// Stand-in for AOSP Launcher3's ComponentKey (the launcher host is not served): an app component in one user profile.
package com.android.launcher3.util;

import android.content.ComponentName;
import android.os.Process;
import android.os.UserHandle;

public class ComponentKey {

    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) return false;
        ComponentKey other = (ComponentKey) o;
        return componentName.equals(other.componentName) && user.equals(other.user);
    }

    @Override
    public int hashCode() {
        return componentName.hashCode() * 31 + user.hashCode();
    }

    /** The component, then "#" and the profile's user id. */
    @Override
    public String toString() {
        return componentName.flattenToString() + "#" + user.hashCode();
    }

    /** Reads back what toString wrote; null when the text names no component. */
    public static ComponentKey fromString(String s) {
        int sep = s.indexOf('#');
        ComponentName name = ComponentName.unflattenFromString(sep < 0 ? s : s.substring(0, sep));
        if (name == null) return null;
        UserHandle user = sep < 0 ? Process.myUserHandle()
                : UserHandle.getUserHandleForUid(Integer.parseInt(s.substring(sep + 1)) * 100000);
        return new ComponentKey(name, user);
    }
}
