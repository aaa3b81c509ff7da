package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.sickleave.NewsletterSickContract;
import renteto.randstad_candidates.features.newsletters.sickleave.NewsletterSickFragment;

/**
 * Binds the View that NewsletterSickFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterSickFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterSickFragment.
   */
  @Provides
  static NewsletterSickFragment provideNewsletterSickFragment(Fragment fragment) {
    return (NewsletterSickFragment) fragment;
  }

  @Binds
  abstract NewsletterSickContract.View bindNewsletterSickContractView(NewsletterSickFragment newsletterSickFragment);
}
