/*
 * Binds the report days contract's Presenter to NewsletterReportDaysPresenter within fragment
 * components.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays.NewsletterReportDaysContract;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays.NewsletterReportDaysPresenter;

/**
 * Binds Presenter to NewsletterReportDaysPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterReportDaysContractModule {
  /**
   * Every request for the interface in a fragment's graph is served by the implementation's own
   * binding, which Dagger must be able to construct.
   */
  @Binds
  abstract NewsletterReportDaysContract.Presenter bindPresenter(NewsletterReportDaysPresenter newsletterReportDaysPresenter);
}
