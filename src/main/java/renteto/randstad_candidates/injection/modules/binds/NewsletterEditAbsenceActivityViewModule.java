/*
 * Lets code in an activity's Hilt component receive NewsletterEditAbsenceContract.View: the
 * Activity that Hilt supplies is narrowed to NewsletterEditAbsenceActivity, which then acts as the
 * View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity.NewsletterEditAbsenceActivity;
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity.NewsletterEditAbsenceContract;

/**
 * Binds the View that NewsletterEditAbsenceActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterEditAbsenceActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a NewsletterEditAbsenceActivity.
   */
  @Provides
  static NewsletterEditAbsenceActivity provideNewsletterEditAbsenceActivity(Activity activity) {
    // The cast runs only when this type or the View is requested, so an activity of another class
    // fails at injection time, not at build time.
    return (NewsletterEditAbsenceActivity) activity;
  }

  /**
   * The return type is the key and the parameter is the source, so the View resolves through the
   * cast above to the injected activity itself.
   */
  @Binds
  abstract NewsletterEditAbsenceContract.View bindNewsletterEditAbsenceContractView(NewsletterEditAbsenceActivity newsletterEditAbsenceActivity);
}
