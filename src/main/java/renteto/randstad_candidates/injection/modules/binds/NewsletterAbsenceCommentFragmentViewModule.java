/*
 * Lets fragment-level code request NewsletterAbsenceCommentContract.View and receive the fragment
 * being injected: Hilt supplies the Fragment, the provider casts it to
 * NewsletterAbsenceCommentFragment, and @Binds exposes that same object through the contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment.NewsletterAbsenceCommentContract;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment.NewsletterAbsenceCommentFragment;

/**
 * Binds the View that NewsletterAbsenceCommentFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterAbsenceCommentFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterAbsenceCommentFragment.
   */
  @Provides
  static NewsletterAbsenceCommentFragment provideNewsletterAbsenceCommentFragment(Fragment fragment) {
    // Returns the instance Hilt already holds rather than a new one; the cast runs only when this
    // type or its View is requested.
    return (NewsletterAbsenceCommentFragment) fragment;
  }

  /**
   * Forwards to the provider above, so a presenter that takes the View holds a reference to the
   * live fragment itself, not a copy.
   */
  @Binds
  abstract NewsletterAbsenceCommentContract.View bindNewsletterAbsenceCommentContractView(NewsletterAbsenceCommentFragment newsletterAbsenceCommentFragment);
}
