/*
 * Installed in the fragment graph, so the skills info presenter resolves per fragment and can
 * still use activity-level bindings, because Hilt's fragment component is a child of the activity
 * one.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.skills.display.fragment.ProfileSkillsDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.skills.display.fragment.ProfileSkillsDisplayInfoPresenter;

/**
 * Binds Presenter to ProfileSkillsDisplayInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileSkillsDisplayInfoContractModule {
  /**
   * Aliases the interface to ProfileSkillsDisplayInfoPresenter, whose own binding Dagger must
   * resolve for the fragment.
   */
  @Binds
  abstract ProfileSkillsDisplayInfoContract.Presenter bindPresenter(ProfileSkillsDisplayInfoPresenter profileSkillsDisplayInfoPresenter);
}
