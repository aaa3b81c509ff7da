package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.actionspoints.ActionsPointsContract;
import renteto.randstad_candidates.features.profile.actionspoints.ActionsPointsFragment;

/**
 * Binds the View that ActionsPointsFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ActionsPointsFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ActionsPointsFragment.
   */
  @Provides
  static ActionsPointsFragment provideActionsPointsFragment(Fragment fragment) {
    return (ActionsPointsFragment) fragment;
  }

  @Binds
  abstract ActionsPointsContract.View bindActionsPointsContractView(ActionsPointsFragment actionsPointsFragment);
}
