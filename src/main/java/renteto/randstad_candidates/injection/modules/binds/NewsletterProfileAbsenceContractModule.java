/*
 * Lets fragment-level injection ask for the absence contract's Presenter interface and receive
 * NewsletterProfileAbsencePresenterImpl, which Dagger builds.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.newsletters.profile.absences.NewsletterProfileAbsenceContract;
import renteto.randstad_candidates.features.newsletters.profile.absences.NewsletterProfileAbsencePresenterImpl;

/**
 * Binds Presenter to NewsletterProfileAbsencePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class NewsletterProfileAbsenceContractModule {
  @Binds
  abstract NewsletterProfileAbsenceContract.Presenter bindPresenter(NewsletterProfileAbsencePresenterImpl newsletterProfileAbsencePresenterImpl);
}
