package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.sickleave.activity.NewsletterSickLeaveActivity;
import renteto.randstad_candidates.features.newsletters.sickleave.activity.NewsletterSickLeaveContract;

/**
 * Binds the View that NewsletterSickLeaveActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterSickLeaveActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterSickLeaveActivity.
   */
  @Provides
  static NewsletterSickLeaveActivity provideNewsletterSickLeaveActivity(Activity activity) {
    return (NewsletterSickLeaveActivity) activity;
  }

  @Binds
  abstract NewsletterSickLeaveContract.View bindNewsletterSickLeaveContractView(NewsletterSickLeaveActivity newsletterSickLeaveActivity);
}
