/*
 * Makes the injected fragment available as NewsletterReportDailyHoursFragment and as the daily
 * hours View, so a presenter's View dependency is the fragment whose component builds it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours.NewsletterReportDailyHoursContract;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours.NewsletterReportDailyHoursFragment;

/**
 * Binds the View that NewsletterReportDailyHoursFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterReportDailyHoursFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterReportDailyHoursFragment.
   */
  @Provides
  static NewsletterReportDailyHoursFragment provideNewsletterReportDailyHoursFragment(Fragment fragment) {
    // Hilt provides the Fragment of the current component; the cast is evaluated only when a
    // dependency on this type or its View is resolved.
    return (NewsletterReportDailyHoursFragment) fragment;
  }

  /**
   * Aliases the provider's result, so both types resolve to the same fragment object.
   */
  @Binds
  abstract NewsletterReportDailyHoursContract.View bindNewsletterReportDailyHoursContractView(NewsletterReportDailyHoursFragment newsletterReportDailyHoursFragment);
}
