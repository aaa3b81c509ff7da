/*
 * Supplies NewsletterContractsPresenterImpl wherever code in an activity's Hilt component asks for
 * NewsletterContractsContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity.NewsletterContractsContract;
import renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity.NewsletterContractsPresenterImpl;

/**
 * Binds Presenter to NewsletterContractsPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterContractsContractModule {
  /**
   * Dagger implements this method and never calls it; the implementation must be injectable, and
   * an unscoped binding gives each request a new instance.
   */
  @Binds
  abstract NewsletterContractsContract.Presenter bindPresenter(NewsletterContractsPresenterImpl newsletterContractsPresenterImpl);
}
