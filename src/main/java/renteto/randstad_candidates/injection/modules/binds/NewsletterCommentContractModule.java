/*
 * Supplies NewsletterCommentPresenterImpl wherever code in an activity's Hilt component asks for
 * NewsletterCommentContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.dashboard.comments.activity.NewsletterCommentContract;
import renteto.randstad_candidates.features.newsletters.dashboard.comments.activity.NewsletterCommentPresenterImpl;

/**
 * Binds Presenter to NewsletterCommentPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterCommentContractModule {
  /**
   * Dagger implements this method and never calls it; the implementation must be injectable, and
   * each request gets a new instance unless that class declares a scope.
   */
  @Binds
  abstract NewsletterCommentContract.Presenter bindPresenter(NewsletterCommentPresenterImpl newsletterCommentPresenterImpl);
}
