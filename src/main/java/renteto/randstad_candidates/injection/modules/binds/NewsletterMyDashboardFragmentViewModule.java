package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.dashboard.NewsletterMyDashboardContract;
import renteto.randstad_candidates.features.newsletters.dashboard.NewsletterMyDashboardFragment;

/**
 * Binds the View that NewsletterMyDashboardFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterMyDashboardFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterMyDashboardFragment.
   */
  @Provides
  static NewsletterMyDashboardFragment provideNewsletterMyDashboardFragment(Fragment fragment) {
    return (NewsletterMyDashboardFragment) fragment;
  }

  @Binds
  abstract NewsletterMyDashboardContract.View bindNewsletterMyDashboardContractView(NewsletterMyDashboardFragment newsletterMyDashboardFragment);
}
