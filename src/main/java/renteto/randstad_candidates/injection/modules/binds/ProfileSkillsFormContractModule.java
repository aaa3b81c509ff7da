/*
 * Installed in the fragment graph, so the skills form presenter resolves per fragment while still
 * reaching bindings from the enclosing activity graph.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormContract;
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormPresenter;

/**
 * Binds Presenter to ProfileSkillsFormPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileSkillsFormContractModule {
  /**
   * Only redirects the interface request; ProfileSkillsFormPresenter must have its own Dagger
   * binding.
   */
  @Binds
  abstract ProfileSkillsFormContract.Presenter bindPresenter(ProfileSkillsFormPresenter profileSkillsFormPresenter);
}
