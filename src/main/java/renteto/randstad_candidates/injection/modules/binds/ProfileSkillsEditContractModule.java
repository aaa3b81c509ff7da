/*
 * Maps ProfileSkillsEditContract.Presenter to ProfileSkillsEditPresenter within each activity's
 * Hilt graph, so the skills editing screen depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.cv.skills.edit.activity.ProfileSkillsEditContract;
import renteto.randstad_candidates.features.profile.cv.skills.edit.activity.ProfileSkillsEditPresenter;

/**
 * Binds Presenter to ProfileSkillsEditPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfileSkillsEditContractModule {
  /**
   * The concrete presenter is built through its own binding; this alias introduces no scope of its
   * own.
   */
  @Binds
  abstract ProfileSkillsEditContract.Presenter bindPresenter(ProfileSkillsEditPresenter profileSkillsEditPresenter);
}
