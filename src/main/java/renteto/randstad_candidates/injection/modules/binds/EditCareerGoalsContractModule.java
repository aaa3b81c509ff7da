/*
 * Fragments that ask for EditCareerGoalsContract.Presenter get EditCareerGoalsPresenterImpl; the
 * matching view module supplies the View by casting the fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.careergoals.edit.careergoals.EditCareerGoalsContract;
import renteto.randstad_candidates.features.profile.careergoals.edit.careergoals.EditCareerGoalsPresenterImpl;

/**
 * Binds Presenter to EditCareerGoalsPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditCareerGoalsContractModule {
  /**
   * Swapping implementations needs only a change to this parameter type.
   */
  @Binds
  abstract EditCareerGoalsContract.Presenter bindPresenter(EditCareerGoalsPresenterImpl editCareerGoalsPresenterImpl);
}
