/*
 * Supplies NewsletterCommentsPresenter wherever code in an activity's Hilt component asks for
 * NewsletterCommentsContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.profile.comments.NewsletterCommentsContract;
import renteto.randstad_candidates.features.newsletters.profile.comments.NewsletterCommentsPresenter;

/**
 * Binds Presenter to NewsletterCommentsPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterCommentsContractModule {
  /**
   * Dagger implements this method and never calls it; the presenter must be injectable, and an
   * unscoped binding gives each request a new instance.
   */
  @Binds
  abstract NewsletterCommentsContract.Presenter bindPresenter(NewsletterCommentsPresenter newsletterCommentsPresenter);
}
