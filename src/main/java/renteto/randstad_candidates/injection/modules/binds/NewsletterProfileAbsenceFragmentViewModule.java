/*
 * Exposes the fragment being injected as its concrete NewsletterProfileAbsenceFragment type and as
 * the absence contract's View, so a presenter asking for a View gets its host fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.profile.absences.NewsletterProfileAbsenceContract;
import renteto.randstad_candidates.features.newsletters.profile.absences.NewsletterProfileAbsenceFragment;

/**
 * Binds the View that NewsletterProfileAbsenceFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterProfileAbsenceFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterProfileAbsenceFragment.
   */
  @Provides
  static NewsletterProfileAbsenceFragment provideNewsletterProfileAbsenceFragment(Fragment fragment) {
    // The cast runs only when this type or its View is requested, not for every fragment.
    return (NewsletterProfileAbsenceFragment) fragment;
  }

  /**
   * Reuses the object from the provider above rather than building a new one.
   */
  @Binds
  abstract NewsletterProfileAbsenceContract.View bindNewsletterProfileAbsenceContractView(NewsletterProfileAbsenceFragment newsletterProfileAbsenceFragment);
}
