/*
 * Supplies NewsletterMyCalendarPresenterImpl wherever code in a fragment's Hilt component asks for
 * NewsletterMyCalendarContract.Presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.calendar.NewsletterMyCalendarContract;
import renteto.randstad_candidates.features.newsletters.calendar.NewsletterMyCalendarPresenterImpl;

/**
 * Binds Presenter to NewsletterMyCalendarPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterMyCalendarContractModule {
  /**
   * Dagger implements this method and never calls it; the implementation must be injectable, and
   * each request gets a new instance unless it declares a scope.
   */
  @Binds
  abstract NewsletterMyCalendarContract.Presenter bindPresenter(NewsletterMyCalendarPresenterImpl newsletterMyCalendarPresenterImpl);
}
