package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.NewsletterDayDetailContract;
import renteto.randstad_candidates.features.newsletters.daydetail.NewsletterDayDetailFragment;

/**
 * Binds the View that NewsletterDayDetailFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterDayDetailFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterDayDetailFragment.
   */
  @Provides
  static NewsletterDayDetailFragment provideNewsletterDayDetailFragment(Fragment fragment) {
    return (NewsletterDayDetailFragment) fragment;
  }

  @Binds
  abstract NewsletterDayDetailContract.View bindNewsletterDayDetailContractView(NewsletterDayDetailFragment newsletterDayDetailFragment);
}
