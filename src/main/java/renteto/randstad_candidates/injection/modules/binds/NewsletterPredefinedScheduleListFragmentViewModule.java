/*
 * Lets code in a fragment's Hilt component receive NewsletterPredefinedScheduleListContract.View:
 * the Fragment that Hilt supplies for the current injection is narrowed to
 * NewsletterPredefinedScheduleListFragment, and that same fragment then serves as the View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list.NewsletterPredefinedScheduleListContract;
import renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list.NewsletterPredefinedScheduleListFragment;

/**
 * Binds the View that NewsletterPredefinedScheduleListFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterPredefinedScheduleListFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterPredefinedScheduleListFragment.
   */
  @Provides
  static NewsletterPredefinedScheduleListFragment provideNewsletterPredefinedScheduleListFragment(Fragment fragment) {
    // The cast runs only when this type or the View is requested, so a fragment of another class
    // fails at injection time rather than when the app is built.
    return (NewsletterPredefinedScheduleListFragment) fragment;
  }

  /**
   * The return type is the key and the parameter is the source, so requesting the View goes
   * through the cast above and yields the fragment being injected, not a new object.
   */
  @Binds
  abstract NewsletterPredefinedScheduleListContract.View bindNewsletterPredefinedScheduleListContractView(NewsletterPredefinedScheduleListFragment newsletterPredefinedScheduleListFragment);
}
