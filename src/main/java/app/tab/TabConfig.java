/*
 * Tab configuration built in two steps. Callers set the Builder's public fields (textId can also
 * go through setTextId) and call build. Values are then read back through TabConfig getters, which
 * pass the stored builder to Builder's static accessors. TabConfig keeps a reference to the
 * Builder rather than a copy, so later writes to the Builder's fields show up in the getters.
 */
package app.tab;

import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class TabConfig {
    public Builder builder;

    @Override
    public String toString() {
        // Delegates to the Builder's toString, whose output leaves out enabled and tabStyle.
        return "TabConfig{" +
                "builder=" + builder.toString() +
                '}';
    }

    public TabConfig(Builder builder) {
        this.builder = builder;
    }

    public ViewPager getViewPager() {
        return Builder.getViewPager(builder);
    }

    public ViewPager2 getViewPager2() {
        return Builder.getViewPager2(builder);
    }
    public boolean isEnabled() {
        return Builder.isEnabled(builder);
    }

    public int getSelectedColor() {
        return Builder.getSelectedColor(builder);
    }

    public TabStyle getTabStyle() {
        return Builder.getTabStyle(builder);
    }

    public int getVisibleCount() {
        return Builder.getVisibleCount(builder);
    }
    public int getTextId() {
        return Builder.getTextId(builder);
    }

    public int getUnSelectColor() {
        return Builder.getUnSelectColor(builder);
    }

    public static class Builder {
        public ViewPager viewPager;
        public boolean enabled;
        public ViewPager2 viewPager2;
        public TabStyle tabStyle;


        public int textId = -1;
        public int unSelectColor = -2;
        /**
         * defaultPos has no TabConfig getter; it can only be reached through the public builder
         * field.
         */
        public int defaultPos;
        public int visibleCount = -1;
        public int selectedColor = -2;

        public Builder() {
        }


        public Builder setTextId(@IdRes int textId) {
            this.textId = textId;
            return this;
        }

        public TabConfig build() {
            // At most one pager may be set: setting both throws IllegalArgumentException, while a
            // builder with no pager still builds.
            if(viewPager2!=null && viewPager!=null){
                throw new IllegalArgumentException("you cannot set ViewPager and ViewPager2");
            }
            return new TabConfig(this);
        }

        public static ViewPager getViewPager(Builder builder) {
            return builder.viewPager;
        }

        public static int getVisibleCount(Builder builder) {
            return builder.visibleCount;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static int getTextId(Builder builder) {
            return builder.textId;
        }

        public static ViewPager2 getViewPager2(Builder builder) {
            return builder.viewPager2;
        }

        public static TabStyle getTabStyle(Builder builder) {
            return builder.tabStyle;
        }

        public static int getUnSelectColor(Builder builder) {
            return builder.unSelectColor;
        }

        public static int getSelectedColor(Builder builder) {
            return builder.selectedColor;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "textId=" + textId +
                    ", unSelectColor=" + unSelectColor +
                    ", defaultPos=" + defaultPos +
                    ", selectedColor=" + selectedColor +
                    ", viewPager=" + viewPager +
                    ", viewpager2=" + viewPager2 +
                    ", visibleCount=" + visibleCount +
                    '}';
        }
    }
}
