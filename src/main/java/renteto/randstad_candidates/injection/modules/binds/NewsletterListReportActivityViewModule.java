package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.profile.reportlist.NewsletterListReportActivity;
import renteto.randstad_candidates.features.newsletters.profile.reportlist.NewsletterListReportContract;

/**
 * Binds the View that NewsletterListReportActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterListReportActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterListReportActivity.
   */
  @Provides
  static NewsletterListReportActivity provideNewsletterListReportActivity(Activity activity) {
    return (NewsletterListReportActivity) activity;
  }

  @Binds
  abstract NewsletterListReportContract.View bindNewsletterListReportContractView(NewsletterListReportActivity newsletterListReportActivity);
}
