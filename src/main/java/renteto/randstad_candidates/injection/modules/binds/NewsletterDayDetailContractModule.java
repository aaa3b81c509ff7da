/*
 * Supplies NewsletterDayDetailPresenterImpl wherever code in a fragment's Hilt component asks for
 * NewsletterDayDetailContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.NewsletterDayDetailContract;
import renteto.randstad_candidates.features.newsletters.daydetail.NewsletterDayDetailPresenterImpl;

/**
 * Binds Presenter to NewsletterDayDetailPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterDayDetailContractModule {
  /**
   * Dagger implements this method and never calls it; the implementation must be injectable, and
   * each request gets a new instance unless it declares a scope.
   */
  @Binds
  abstract NewsletterDayDetailContract.Presenter bindPresenter(NewsletterDayDetailPresenterImpl newsletterDayDetailPresenterImpl);
}
