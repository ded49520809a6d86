package app.news;

import javax.inject.Provider;

import resolver.ClassNameResolver;

public final class NewsViewModelNameProvider implements Provider<String> {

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
