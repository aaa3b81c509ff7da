package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.profile.NewsletterMyProfileContract;
import renteto.randstad_candidates.features.newsletters.profile.NewsletterMyProfileFragment;

/**
 * Binds the View that NewsletterMyProfileFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterMyProfileFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterMyProfileFragment.
   */
  @Provides
  static NewsletterMyProfileFragment provideNewsletterMyProfileFragment(Fragment fragment) {
    return (NewsletterMyProfileFragment) fragment;
  }

  @Binds
  abstract NewsletterMyProfileContract.View bindNewsletterMyProfileContractView(NewsletterMyProfileFragment newsletterMyProfileFragment);
}
