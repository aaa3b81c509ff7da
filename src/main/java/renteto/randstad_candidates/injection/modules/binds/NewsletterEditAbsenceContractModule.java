/*
 * Supplies NewsletterEditAbsencePresenter wherever code in an activity's Hilt component asks for
 * NewsletterEditAbsenceContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity.NewsletterEditAbsenceContract;
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity.NewsletterEditAbsencePresenter;

/**
 * Binds Presenter to NewsletterEditAbsencePresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterEditAbsenceContractModule {
  /**
   * Dagger implements this method and never calls it; the presenter must be injectable, and an
   * unscoped binding gives each request a new instance.
   */
  @Binds
  abstract NewsletterEditAbsenceContract.Presenter bindPresenter(NewsletterEditAbsencePresenter newsletterEditAbsencePresenter);
}
