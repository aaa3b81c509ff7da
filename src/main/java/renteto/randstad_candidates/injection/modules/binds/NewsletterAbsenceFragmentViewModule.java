package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.NewsletterAbsenceContract;
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.NewsletterAbsenceFragment;

/**
 * Binds the View that NewsletterAbsenceFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterAbsenceFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterAbsenceFragment.
   */
  @Provides
  static NewsletterAbsenceFragment provideNewsletterAbsenceFragment(Fragment fragment) {
    return (NewsletterAbsenceFragment) fragment;
  }

  @Binds
  abstract NewsletterAbsenceContract.View bindNewsletterAbsenceContractView(NewsletterAbsenceFragment newsletterAbsenceFragment);
}
