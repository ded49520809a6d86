package locator;

import app.link.LinkOpener;
import com.welrovan.ApplicationContextHolder;

/**
 * Hands out the app's services over the application context that the start stores.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public LinkOpener createLinkOpener() {
        return new LinkOpener(ApplicationContextHolder.getInstance().getContext());
    }
}
