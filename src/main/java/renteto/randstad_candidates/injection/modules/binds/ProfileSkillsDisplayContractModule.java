/*
 * Tells the activity graph that ProfileSkillsDisplayContract.Presenter is satisfied by
 * ProfileSkillsDisplayPresenter, so the skills display screen depends on the contract rather than
 * on the concrete presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.skills.display.activity.ProfileSkillsDisplayContract;
import renteto.randstad_candidates.features.profile.cv.skills.display.activity.ProfileSkillsDisplayPresenter;

/**
 * Binds Presenter to ProfileSkillsDisplayPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSkillsDisplayContractModule {
  /**
   * Dagger must be able to construct the concrete presenter elsewhere; this method only redirects
   * the interface request to it.
   */
  @Binds
  abstract ProfileSkillsDisplayContract.Presenter bindPresenter(ProfileSkillsDisplayPresenter profileSkillsDisplayPresenter);
}
