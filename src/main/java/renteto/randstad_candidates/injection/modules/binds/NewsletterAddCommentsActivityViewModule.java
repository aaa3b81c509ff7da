/*
 * Lets code in an activity's Hilt component receive NewsletterAddCommentsContract.View: the
 * Activity that Hilt supplies is narrowed to NewsletterAddCommentsActivity, and that same object
 * then serves as the View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity.NewsletterAddCommentsActivity;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity.NewsletterAddCommentsContract;

/**
 * Binds the View that NewsletterAddCommentsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterAddCommentsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterAddCommentsActivity.
   */
  @Provides
  static NewsletterAddCommentsActivity provideNewsletterAddCommentsActivity(Activity activity) {
    // The cast runs only when this type or the View is requested, so a wrong activity class fails
    // at injection time, not at build time.
    return (NewsletterAddCommentsActivity) activity;
  }

  /**
   * The return type is the key and the parameter is the source, so the View resolves through the
   * cast above to the injected activity itself.
   */
  @Binds
  abstract NewsletterAddCommentsContract.View bindNewsletterAddCommentsContractView(NewsletterAddCommentsActivity newsletterAddCommentsActivity);
}
