package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormContract;
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormFragment;

/**
 * Binds the View that ProfileSkillsFormFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileSkillsFormFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileSkillsFormFragment.
   */
  @Provides
  static ProfileSkillsFormFragment provideProfileSkillsFormFragment(Fragment fragment) {
    return (ProfileSkillsFormFragment) fragment;
  }

  @Binds
  abstract ProfileSkillsFormContract.View bindProfileSkillsFormContractView(ProfileSkillsFormFragment profileSkillsFormFragment);
}
