package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.activity.NewsletterActivity;
import renteto.randstad_candidates.features.newsletters.activity.NewsletterContract;

/**
 * Binds the View that NewsletterActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterActivity.
   */
  @Provides
  static NewsletterActivity provideNewsletterActivity(Activity activity) {
    return (NewsletterActivity) activity;
  }

  @Binds
  abstract NewsletterContract.View bindNewsletterContractView(NewsletterActivity newsletterActivity);
}
