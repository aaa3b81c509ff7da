package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.profile.comments.NewsletterCommentsActivity;
import renteto.randstad_candidates.features.newsletters.profile.comments.NewsletterCommentsContract;

/**
 * Binds the View that NewsletterCommentsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterCommentsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterCommentsActivity.
   */
  @Provides
  static NewsletterCommentsActivity provideNewsletterCommentsActivity(Activity activity) {
    return (NewsletterCommentsActivity) activity;
  }

  @Binds
  abstract NewsletterCommentsContract.View bindNewsletterCommentsContractView(NewsletterCommentsActivity newsletterCommentsActivity);
}
