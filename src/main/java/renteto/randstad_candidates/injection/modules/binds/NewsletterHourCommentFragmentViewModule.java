/*
 * Lets code in a fragment's Hilt component receive NewsletterHourCommentContract.View: the
 * Fragment that Hilt supplies is narrowed to NewsletterHourCommentFragment, and that same fragment
 * then serves as the View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment.NewsletterHourCommentContract;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment.NewsletterHourCommentFragment;

/**
 * Binds the View that NewsletterHourCommentFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterHourCommentFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterHourCommentFragment.
   */
  @Provides
  static NewsletterHourCommentFragment provideNewsletterHourCommentFragment(Fragment fragment) {
    // The cast runs only when this type or the View is requested, so a fragment of another class
    // fails at injection time rather than when the app is built.
    return (NewsletterHourCommentFragment) fragment;
  }

  /**
   * The return type is the key and the parameter is the source, so requesting the View goes
   * through the cast above and yields the fragment being injected.
   */
  @Binds
  abstract NewsletterHourCommentContract.View bindNewsletterHourCommentContractView(NewsletterHourCommentFragment newsletterHourCommentFragment);
}
