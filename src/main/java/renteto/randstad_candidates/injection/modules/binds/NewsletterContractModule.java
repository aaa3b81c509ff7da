/*
 * Supplies NewsletterPresenterImpl when code in an activity's Hilt component asks for
 * NewsletterContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.activity.NewsletterContract;
import renteto.randstad_candidates.features.newsletters.activity.NewsletterPresenterImpl;

/**
 * Binds Presenter to NewsletterPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterContractModule {
  /**
   * Dagger implements this method and never calls it; NewsletterPresenterImpl must be injectable,
   * and each request gets a new instance unless it declares a scope.
   */
  @Binds
  abstract NewsletterContract.Presenter bindPresenter(NewsletterPresenterImpl newsletterPresenterImpl);
}
