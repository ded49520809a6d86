/*
 * Holds a fixed, fully qualified view model class name.
 */
package app.news;

public final class NewsViewModelNames {

    private NewsViewModelNames() {
    }

    public static String getViewModelName() {
        return "com.renvelix.news.client.vm.NotiDetailsNewsListViewModel";
    }
}
