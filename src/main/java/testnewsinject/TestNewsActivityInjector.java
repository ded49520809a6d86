package testnewsinject;

import com.renvelix.news.client.ui.activity.TestNewsActivity;

/** Injects a {@link TestNewsActivity}. */
public interface TestNewsActivityInjector {
  void injectTestNewsActivity(TestNewsActivity activity);
}
