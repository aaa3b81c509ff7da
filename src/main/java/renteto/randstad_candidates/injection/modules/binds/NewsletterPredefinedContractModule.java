/*
 * Supplies NewsletterPredefinedPresenter wherever code in an activity's Hilt component asks for
 * NewsletterPredefinedContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.predefinedschedule.NewsletterPredefinedContract;
import renteto.randstad_candidates.features.newsletters.predefinedschedule.NewsletterPredefinedPresenter;

/**
 * Binds Presenter to NewsletterPredefinedPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterPredefinedContractModule {
  /**
   * Dagger implements this method and never calls it; the presenter must be injectable, and an
   * unscoped binding gives each request a new instance.
   */
  @Binds
  abstract NewsletterPredefinedContract.Presenter bindPresenter(NewsletterPredefinedPresenter newsletterPredefinedPresenter);
}
