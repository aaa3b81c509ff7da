/*
 * Supplies NewsletterMonthCommentPresenterImpl wherever code in a fragment's Hilt component asks
 * for NewsletterMonthCommentContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.dashboard.comments.NewsletterMonthCommentContract;
import renteto.randstad_candidates.features.newsletters.dashboard.comments.NewsletterMonthCommentPresenterImpl;

/**
 * Binds Presenter to NewsletterMonthCommentPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterMonthCommentContractModule {
  /**
   * Dagger implements this method and never calls it; the implementation must be injectable, and
   * an unscoped binding gives each request a new instance.
   */
  @Binds
  abstract NewsletterMonthCommentContract.Presenter bindPresenter(NewsletterMonthCommentPresenterImpl newsletterMonthCommentPresenterImpl);
}
