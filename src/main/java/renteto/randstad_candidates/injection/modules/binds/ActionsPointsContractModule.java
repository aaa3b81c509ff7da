/*
 * In the fragment component, ActionsPointsContract.Presenter resolves to
 * ActionsPointsPresenterImpl, paired with ActionsPointsFragmentViewModule, which casts the
 * injected fragment to supply the View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.actionspoints.ActionsPointsContract;
import renteto.randstad_candidates.features.profile.actionspoints.ActionsPointsPresenterImpl;

/**
 * Binds Presenter to ActionsPointsPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ActionsPointsContractModule {
  /**
   * Pure delegation: creation and any scope come from ActionsPointsPresenterImpl's own binding.
   */
  @Binds
  abstract ActionsPointsContract.Presenter bindPresenter(ActionsPointsPresenterImpl actionsPointsPresenterImpl);
}
