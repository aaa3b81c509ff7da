/*
 * Supplies NewsletterMyDashboardPresenterImpl wherever code in a fragment's Hilt component asks
 * for NewsletterMyDashboardContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.dashboard.NewsletterMyDashboardContract;
import renteto.randstad_candidates.features.newsletters.dashboard.NewsletterMyDashboardPresenterImpl;

/**
 * Binds Presenter to NewsletterMyDashboardPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterMyDashboardContractModule {
  /**
   * Dagger implements this method and never calls it; the implementation must be injectable, and
   * an unscoped binding gives each request a new instance.
   */
  @Binds
  abstract NewsletterMyDashboardContract.Presenter bindPresenter(NewsletterMyDashboardPresenterImpl newsletterMyDashboardPresenterImpl);
}
