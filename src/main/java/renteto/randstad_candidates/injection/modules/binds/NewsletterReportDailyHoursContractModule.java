/*
 * Maps the daily hours contract's Presenter to NewsletterReportDailyHoursPresenter for injections
 * made in a fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours.NewsletterReportDailyHoursContract;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours.NewsletterReportDailyHoursPresenter;

/**
 * Binds Presenter to NewsletterReportDailyHoursPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterReportDailyHoursContractModule {
  /**
   * Because the module is installed in FragmentComponent, the presenter can depend on bindings of
   * that component, such as the fragment's View.
   */
  @Binds
  abstract NewsletterReportDailyHoursContract.Presenter bindPresenter(NewsletterReportDailyHoursPresenter newsletterReportDailyHoursPresenter);
}
