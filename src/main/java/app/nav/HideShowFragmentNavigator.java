/*
 * Replaces the stock "fragment" navigator so that moving to a destination hides every added
 * fragment and shows, or adds, the one tagged with the destination id, keeping earlier fragments
 * alive instead of replacing them. It reads the parent's private back stack through reflection,
 * uses it to name the fragment back-stack entries and to handle singleTop, and appends each new
 * destination id to it. fragmentCache maps id strings to the instance last created for them.
 */
package app.nav;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

@Navigator.Name("fragment")
public class HideShowFragmentNavigator extends FragmentNavigator {

    public Context context;
    public FragmentManager fragmentManager;
    public int containerId;
    /**
     * Keyed by the destination id as a string, the same text used as the fragment tag.
     */
    public WeakHashMap<String, Fragment> fragmentCache;

    public HideShowFragmentNavigator(@NonNull Context context, @NonNull FragmentManager fm, int containerId) {
        super(context, fm, containerId);
        this.context = context;
        this.fragmentManager = fm;
        this.containerId = containerId;
        this.fragmentCache = new WeakHashMap<>();
    }


    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // A commit after state is saved would throw; returning null tells the caller that no
        // destination was added.
        if (fragmentManager.isStateSaved()) {
            return null;
        }

        // If the reflective read fails, this empty local deque stays in use, so every call is
        // treated as an initial navigation.
        ArrayDeque<Integer> mBackStack = new ArrayDeque<>();
        try {
            Field field = FragmentNavigator.class.getDeclaredField("mBackStack");
            field.setAccessible(true);
            // This is the parent's own deque, so the add at the end of navigate changes the
            // parent's back stack.
            mBackStack = (ArrayDeque<Integer>) field.get(this);

            Field mIsPendingBackStackOperationField;
            mIsPendingBackStackOperationField = FragmentNavigator.class.getField("mIsPendingBackStackOperation");
            mIsPendingBackStackOperationField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        String className = destination.getClassName();
        // A relative class name gets the package prefix, so ".HomeFragment" in package a.b becomes
        // "a.b.HomeFragment".
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // hide all added fragments
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment fragment : fragmentList) {
            ft.hide(fragment);
        }

        Fragment frag = fragmentManager.findFragmentByTag(String.valueOf(destination.getId()));
        if (frag == null) {
            frag = instantiateFragment(context, fragmentManager, className, args);
            // A cached instance under this id that the manager no longer finds by tag is removed
            // in this transaction before the new one is added.
            if (fragmentCache.containsKey(String.valueOf(destination.getId()))) {
                ft.remove(fragmentCache.remove(String.valueOf(destination.getId())));
            }
            fragmentCache.put(String.valueOf(destination.getId()), frag);
            ft.add(containerId, frag, String.valueOf(destination.getId()));
        } else {
            // A fragment found by tag but not currently added is added again before being shown.
            if (!frag.isAdded()) {
                ft.add(containerId, frag, String.valueOf(destination.getId()));
            }
            ft.show(frag);
        }
        ft.setPrimaryNavigationFragment(frag);

        int enterAnim, exitAnim, popEnterAnim, popExitAnim;
        // -1 means no animation was given; if any one is set, the rest become 0 so
        // setCustomAnimations gets four valid values.
        enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim == -1 ? 0 : enterAnim;
            exitAnim = exitAnim == -1 ? 0 : exitAnim;
            popEnterAnim = popEnterAnim == -1 ? 0 : popEnterAnim;
            popExitAnim = popExitAnim == -1 ? 0 : popExitAnim;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        // When launching singleTop onto the same destination that is already on top,
        // the existing entry is replaced instead of growing the back stack.
        int destId = destination.getId();
        // An empty back stack means this is the first destination, which is recorded but given no
        // fragment back-stack entry.
        boolean initialNavigation = mBackStack.isEmpty();
        boolean ignoreReplace = navOptions != null && !initialNavigation
                && navOptions.shouldLaunchSingleTop()
                && mBackStack.peekLast() == destId;

        boolean isAdded;
        if (initialNavigation) {
            isAdded = true;
        } else if (ignoreReplace) {
            // Only pop if there are other entries below the top of the back stack
            if (mBackStack.size() > 1) {
                // With stack [1, 5] and singleTop to 5, entry "2-5" is popped inclusively and a
                // new "2-5" is pushed, so the depth stays 2. With one entry, nothing is popped or
                // pushed.
                fragmentManager.popBackStack(
                        generateBackStackName(mBackStack.size(), mBackStack.peekLast()),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);

                ft.addToBackStack(generateBackStackName(mBackStack.size(), destId));
            }
            isAdded = false;
        } else {
            // A new entry is named after the depth it will have; stack [1, 5] navigating to 7
            // gives "3-7".
            ft.addToBackStack(generateBackStackName(mBackStack.size() + 1, destId));
            isAdded = true;
        }

        if (navigatorExtras instanceof FragmentNavigator.Extras) {
            Extras extras = (Extras) navigatorExtras;
            for (Map.Entry<View, String> sharedElement : extras.getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }

        ft.setReorderingAllowed(true);
        ft.commit();

        // Only a new back-stack entry returns the destination; a singleTop reuse returns null.
        if (isAdded) {
            mBackStack.add(destId);
            return destination;
        }

        return null;

    }

    /**
     * Produces names of the form "index-destId", e.g. 3 and 7 give "3-7".
     */
    public final String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex + "-" + destId;
    }
}
