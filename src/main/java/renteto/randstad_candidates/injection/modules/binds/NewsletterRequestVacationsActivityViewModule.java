/*
 * Exposes the activity being injected as NewsletterRequestVacationsActivity and as the vacations
 * contract's View, so a presenter built in the same activity component receives its host activity
 * as View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.vacations.NewsletterRequestVacationsActivity;
import renteto.randstad_candidates.features.newsletters.vacations.NewsletterRequestVacationsContract;

/**
 * Binds the View that NewsletterRequestVacationsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterRequestVacationsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterRequestVacationsActivity.
   */
  @Provides
  static NewsletterRequestVacationsActivity provideNewsletterRequestVacationsActivity(Activity activity) {
    // Hilt supplies the Activity of the current ActivityComponent; the cast runs only when this
    // type or its View is requested.
    return (NewsletterRequestVacationsActivity) activity;
  }

  /**
   * Reuses the provider's result, so no second instance is made.
   */
  @Binds
  abstract NewsletterRequestVacationsContract.View bindNewsletterRequestVacationsContractView(NewsletterRequestVacationsActivity newsletterRequestVacationsActivity);
}
