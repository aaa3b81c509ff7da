package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays.NewsletterReportDaysContract;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays.NewsletterReportDaysFragment;

/**
 * Binds the View that NewsletterReportDaysFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterReportDaysFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterReportDaysFragment.
   */
  @Provides
  static NewsletterReportDaysFragment provideNewsletterReportDaysFragment(Fragment fragment) {
    return (NewsletterReportDaysFragment) fragment;
  }

  @Binds
  abstract NewsletterReportDaysContract.View bindNewsletterReportDaysContractView(NewsletterReportDaysFragment newsletterReportDaysFragment);
}
