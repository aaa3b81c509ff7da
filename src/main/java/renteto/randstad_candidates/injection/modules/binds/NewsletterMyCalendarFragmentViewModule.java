package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.calendar.NewsletterMyCalendarContract;
import renteto.randstad_candidates.features.newsletters.calendar.NewsletterMyCalendarFragment;

/**
 * Binds the View that NewsletterMyCalendarFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterMyCalendarFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterMyCalendarFragment.
   */
  @Provides
  static NewsletterMyCalendarFragment provideNewsletterMyCalendarFragment(Fragment fragment) {
    return (NewsletterMyCalendarFragment) fragment;
  }

  @Binds
  abstract NewsletterMyCalendarContract.View bindNewsletterMyCalendarContractView(NewsletterMyCalendarFragment newsletterMyCalendarFragment);
}
