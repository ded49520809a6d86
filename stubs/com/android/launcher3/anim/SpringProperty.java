// Stand-in for AOSP Launcher3's SpringProperty (the launcher host is not served): how an animation may end in a spring; this build plays none.
package com.android.launcher3.anim;

public class SpringProperty {

    public static final SpringProperty DEFAULT = new SpringProperty();
}
