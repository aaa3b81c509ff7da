package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts.NewsletterConceptsFragment;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts.NewsletterReportConceptsContract;

/**
 * Binds the View that NewsletterConceptsFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterConceptsFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a NewsletterConceptsFragment.
   */
  @Provides
  static NewsletterConceptsFragment provideNewsletterConceptsFragment(Fragment fragment) {
    return (NewsletterConceptsFragment) fragment;
  }

  @Binds
  abstract NewsletterReportConceptsContract.View bindNewsletterReportConceptsContractView(NewsletterConceptsFragment newsletterConceptsFragment);
}
