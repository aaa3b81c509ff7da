/*
 * Supplies NewsletterMyProfilePresenterImpl wherever code in a fragment's Hilt component asks for
 * NewsletterMyProfileContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.profile.NewsletterMyProfileContract;
import renteto.randstad_candidates.features.newsletters.profile.NewsletterMyProfilePresenterImpl;

/**
 * Binds Presenter to NewsletterMyProfilePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterMyProfileContractModule {
  /**
   * Dagger implements this method and never calls it; the implementation must be injectable, and
   * each request gets a new instance unless it declares a scope.
   */
  @Binds
  abstract NewsletterMyProfileContract.Presenter bindPresenter(NewsletterMyProfilePresenterImpl newsletterMyProfilePresenterImpl);
}
