package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.careergoals.edit.careergoals.EditCareerGoalsContract;
import renteto.randstad_candidates.features.profile.careergoals.edit.careergoals.EditCareerGoalsFragment;

/**
 * Binds the View that EditCareerGoalsFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditCareerGoalsFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a EditCareerGoalsFragment.
   */
  @Provides
  static EditCareerGoalsFragment provideEditCareerGoalsFragment(Fragment fragment) {
    return (EditCareerGoalsFragment) fragment;
  }

  @Binds
  abstract EditCareerGoalsContract.View bindEditCareerGoalsContractView(EditCareerGoalsFragment editCareerGoalsFragment);
}
