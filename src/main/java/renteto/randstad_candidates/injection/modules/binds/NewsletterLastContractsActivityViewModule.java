/*
 * Lets code in an activity's Hilt component receive NewsletterContractsContract.View: the Activity
 * that Hilt supplies is narrowed to NewsletterLastContractsActivity, which then serves as the
 * View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity.NewsletterContractsContract;
import renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity.NewsletterLastContractsActivity;

/**
 * Binds the View that NewsletterLastContractsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterLastContractsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterLastContractsActivity.
   */
  @Provides
  static NewsletterLastContractsActivity provideNewsletterLastContractsActivity(Activity activity) {
    // The cast runs only when this type or the View is requested, so an activity of another class
    // fails at injection time, not at build time.
    return (NewsletterLastContractsActivity) activity;
  }

  /**
   * The return type is the key and the parameter is the source, so the View resolves through the
   * cast above to the injected activity itself.
   */
  @Binds
  abstract NewsletterContractsContract.View bindNewsletterContractsContractView(NewsletterLastContractsActivity newsletterLastContractsActivity);
}
