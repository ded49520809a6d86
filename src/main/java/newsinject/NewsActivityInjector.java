package newsinject;

import com.renvelix.weather.ui.activity.NewsActivity;

/** Injects a {@link NewsActivity}. */
public interface NewsActivityInjector {
  void injectNewsActivity(NewsActivity activity);
}
