/*
 * Maps the sick leave activity contract's Presenter to NewsletterSickLeavePresenterImpl for
 * activity components.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.newsletters.sickleave.activity.NewsletterSickLeaveContract;
import renteto.randstad_candidates.features.newsletters.sickleave.activity.NewsletterSickLeavePresenterImpl;

/**
 * Binds Presenter to NewsletterSickLeavePresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class NewsletterSickLeaveContractModule {
  /**
   * Adds no scope; if the implementation is unscoped, each injection point gets a new instance.
   */
  @Binds
  abstract NewsletterSickLeaveContract.Presenter bindPresenter(NewsletterSickLeavePresenterImpl newsletterSickLeavePresenterImpl);
}
