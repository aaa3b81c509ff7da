/*
 * Lets code in a fragment's Hilt component receive NewsletterMonthCommentContract.View: the
 * Fragment that Hilt supplies is narrowed to NewsletterMonthCommentFragment, which then acts as
 * the View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.dashboard.comments.NewsletterMonthCommentContract;
import renteto.randstad_candidates.features.newsletters.dashboard.comments.NewsletterMonthCommentFragment;

/**
 * Binds the View that NewsletterMonthCommentFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterMonthCommentFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterMonthCommentFragment.
   */
  @Provides
  static NewsletterMonthCommentFragment provideNewsletterMonthCommentFragment(Fragment fragment) {
    // The cast runs only when this type or the View is requested, so a fragment of another class
    // fails at injection time, not at build time.
    return (NewsletterMonthCommentFragment) fragment;
  }

  /**
   * The return type is the key and the parameter is the source, so the View resolves through the
   * cast above to the fragment being injected.
   */
  @Binds
  abstract NewsletterMonthCommentContract.View bindNewsletterMonthCommentContractView(NewsletterMonthCommentFragment newsletterMonthCommentFragment);
}
