/*
 * Lets injections in a fragment's Hilt component request SqContextMiddleContract.Presenter and
 * receive SqContextMiddlePresenter, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.context.middle.SqContextMiddleContract;
import renteto.randstad_candidates.features.screeningquestions.context.middle.SqContextMiddlePresenter;

/**
 * Binds Presenter to SqContextMiddlePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqContextMiddleContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the presenter's own binding, which
   * must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SqContextMiddleContract.Presenter bindPresenter(SqContextMiddlePresenter sqContextMiddlePresenter);
}
