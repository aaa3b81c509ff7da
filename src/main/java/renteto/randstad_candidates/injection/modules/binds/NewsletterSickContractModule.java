/*
 * Maps the sick leave fragment contract's Presenter to NewsletterSickPresenterImpl for fragment
 * components.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.sickleave.NewsletterSickContract;
import renteto.randstad_candidates.features.newsletters.sickleave.NewsletterSickPresenterImpl;

/**
 * Binds Presenter to NewsletterSickPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterSickContractModule {
  /**
   * A delegating binding: Dagger builds NewsletterSickPresenterImpl through its own binding and
   * hands it out as the interface.
   */
  @Binds
  abstract NewsletterSickContract.Presenter bindPresenter(NewsletterSickPresenterImpl newsletterSickPresenterImpl);
}
