package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.predefinedschedule.NewsletterPredefinedActivity;
import renteto.randstad_candidates.features.newsletters.predefinedschedule.NewsletterPredefinedContract;

/**
 * Binds the View that NewsletterPredefinedActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterPredefinedActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterPredefinedActivity.
   */
  @Provides
  static NewsletterPredefinedActivity provideNewsletterPredefinedActivity(Activity activity) {
    return (NewsletterPredefinedActivity) activity;
  }

  @Binds
  abstract NewsletterPredefinedContract.View bindNewsletterPredefinedContractView(NewsletterPredefinedActivity newsletterPredefinedActivity);
}
