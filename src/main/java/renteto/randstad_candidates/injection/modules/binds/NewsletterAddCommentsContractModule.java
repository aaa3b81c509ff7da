/*
 * Supplies NewsletterAddCommentsPresenter wherever code in an activity's Hilt component asks for
 * NewsletterAddCommentsContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity.NewsletterAddCommentsContract;
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity.NewsletterAddCommentsPresenter;

/**
 * Binds Presenter to NewsletterAddCommentsPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterAddCommentsContractModule {
  /**
   * Dagger implements this method and never calls it; the presenter must itself be injectable, and
   * an unscoped binding gives each request a new instance.
   */
  @Binds
  abstract NewsletterAddCommentsContract.Presenter bindPresenter(NewsletterAddCommentsPresenter newsletterAddCommentsPresenter);
}
