/*
 * Lets activity-level injection request the vacations contract's Presenter and receive
 * NewsletterRequestVacationsPresenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.vacations.NewsletterRequestVacationsContract;
import renteto.randstad_candidates.features.newsletters.vacations.NewsletterRequestVacationsPresenter;

/**
 * Binds Presenter to NewsletterRequestVacationsPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterRequestVacationsContractModule {
  /**
   * Installed in ActivityComponent, so the presenter can be injected into the activity and may
   * depend on activity-level bindings like the View.
   */
  @Binds
  abstract NewsletterRequestVacationsContract.Presenter bindPresenter(NewsletterRequestVacationsPresenter newsletterRequestVacationsPresenter);
}
