/*
 * Supplies NewsletterAbsencePresenterImpl wherever code in a fragment's Hilt component asks for
 * NewsletterAbsenceContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.NewsletterAbsenceContract;
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.NewsletterAbsencePresenterImpl;

/**
 * Binds Presenter to NewsletterAbsencePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterAbsenceContractModule {
  /**
   * Dagger implements this abstract method and never calls it; it must be able to build the
   * implementation, and with no scope here each request gets a new instance unless that class
   * declares one.
   */
  @Binds
  abstract NewsletterAbsenceContract.Presenter bindPresenter(NewsletterAbsencePresenterImpl newsletterAbsencePresenterImpl);
}
