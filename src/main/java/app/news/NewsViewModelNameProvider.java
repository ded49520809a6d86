package app.news;

import ads.AdListener2;

import resolver.ClassNameResolver;

public final class NewsViewModelNameProvider implements AdListener2 {

    // Resolves the news list view model class name before handing it out.
    public static String getNewsViewModelName() {
        return ClassNameResolver.resolve(NewsViewModelNames.getViewModelName());
    }

    /**
     * Delegates to the static accessor so both paths return the same resolved name.
     */
    @Override
    public String get() {
        return getNewsViewModelName();
    }
}
