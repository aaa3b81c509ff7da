/*
 * Lets fragment-level injection request the report concepts contract's Presenter and receive a
 * NewsletterReportHoursPresenter, so the screen depends only on the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts.NewsletterReportConceptsContract;
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts.NewsletterReportHoursPresenter;

/**
 * Binds Presenter to NewsletterReportHoursPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterReportConceptsContractModule {
  /**
   * The implementation needs its own Dagger binding; this line only redirects the interface to it.
   */
  @Binds
  abstract NewsletterReportConceptsContract.Presenter bindPresenter(NewsletterReportHoursPresenter newsletterReportHoursPresenter);
}
