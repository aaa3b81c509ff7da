/*
 * Supplies NewsletterPredefinedScheduleDetailPresenter wherever code in a fragment's Hilt
 * component asks for NewsletterPredefinedScheduleDetailContract.Presenter, so the fragment can
 * depend on the interface alone.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail.NewsletterPredefinedScheduleDetailContract;
import renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail.NewsletterPredefinedScheduleDetailPresenter;

/**
 * Binds Presenter to NewsletterPredefinedScheduleDetailPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterPredefinedScheduleDetailContractModule {
  /**
   * Dagger implements this abstract method and never calls it; the presenter must itself be
   * injectable, and each request gets a new instance unless that class declares a scope.
   */
  @Binds
  abstract NewsletterPredefinedScheduleDetailContract.Presenter bindPresenter(NewsletterPredefinedScheduleDetailPresenter newsletterPredefinedScheduleDetailPresenter);
}
