/*
 * Supplies NewsletterListReportPresenter wherever code in an activity's Hilt component asks for
 * NewsletterListReportContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.profile.reportlist.NewsletterListReportContract;
import renteto.randstad_candidates.features.newsletters.profile.reportlist.NewsletterListReportPresenter;

/**
 * Binds Presenter to NewsletterListReportPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterListReportContractModule {
  /**
   * Dagger implements this method and never calls it; the presenter must be injectable, and each
   * request gets a new instance unless it declares a scope.
   */
  @Binds
  abstract NewsletterListReportContract.Presenter bindPresenter(NewsletterListReportPresenter newsletterListReportPresenter);
}
