/*
 * Lets injections in a fragment's Hilt component request SqContextFirstContract.Presenter and
 * receive SqContextFirstPresenter, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.context.first.SqContextFirstContract;
import renteto.randstad_candidates.features.screeningquestions.context.first.SqContextFirstPresenter;

/**
 * Binds Presenter to SqContextFirstPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqContextFirstContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the presenter's own binding, which
   * must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SqContextFirstContract.Presenter bindPresenter(SqContextFirstPresenter sqContextFirstPresenter);
}
