/*
 * Casts the fragment being injected to the edit.fragment ProfileExperienceFormFragment and offers
 * it as that package's View contract. Its key types differ from those in
 * EditProfileExperienceFormFragmentViewModule, which uses the edit package, so both modules can be
 * installed in FragmentComponent.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.experience.edit.fragment.ProfileExperienceFormContract;
import renteto.randstad_candidates.features.profile.cv.experience.edit.fragment.ProfileExperienceFormFragment;

/**
 * Binds the View that ProfileExperienceFormFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class FragmentProfileExperienceFormFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileExperienceFormFragment.
   */
  @Provides
  static ProfileExperienceFormFragment provideProfileExperienceFormFragment(Fragment fragment) {
    // Hilt provides the Fragment from FragmentComponent; the cast runs only when this binding or
    // one built on it is requested.
    return (ProfileExperienceFormFragment) fragment;
  }

  /**
   * The View comes from the cast above, so the contract and the concrete fragment are the same
   * object.
   */
  @Binds
  abstract ProfileExperienceFormContract.View bindProfileExperienceFormContractView(ProfileExperienceFormFragment profileExperienceFormFragment);
}
