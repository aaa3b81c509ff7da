/*
 * Supplies NewsletterHourCommentPresenterImpl wherever code in a fragment's Hilt component asks
 * for NewsletterHourCommentContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment.NewsletterHourCommentContract;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment.NewsletterHourCommentPresenterImpl;

/**
 * Binds Presenter to NewsletterHourCommentPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterHourCommentContractModule {
  /**
   * Dagger implements this method and never calls it; the implementation must be injectable, and
   * each request gets a new instance unless that class declares a scope.
   */
  @Binds
  abstract NewsletterHourCommentContract.Presenter bindPresenter(NewsletterHourCommentPresenterImpl newsletterHourCommentPresenterImpl);
}
