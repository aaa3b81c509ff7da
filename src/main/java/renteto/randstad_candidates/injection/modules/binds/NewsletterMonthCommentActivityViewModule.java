package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.dashboard.comments.activity.NewsletterCommentContract;
import renteto.randstad_candidates.features.newsletters.dashboard.comments.activity.NewsletterMonthCommentActivity;

/**
 * Binds the View that NewsletterMonthCommentActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterMonthCommentActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterMonthCommentActivity.
   */
  @Provides
  static NewsletterMonthCommentActivity provideNewsletterMonthCommentActivity(Activity activity) {
    return (NewsletterMonthCommentActivity) activity;
  }

  @Binds
  abstract NewsletterCommentContract.View bindNewsletterCommentContractView(NewsletterMonthCommentActivity newsletterMonthCommentActivity);
}
