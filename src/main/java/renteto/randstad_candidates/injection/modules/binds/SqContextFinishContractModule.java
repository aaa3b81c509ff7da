/*
 * Lets injections in a fragment's Hilt component request SqContextFinishContract.Presenter and
 * receive SqContextFinishPresenter, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.context.finish.SqContextFinishContract;
import renteto.randstad_candidates.features.screeningquestions.context.finish.SqContextFinishPresenter;

/**
 * Binds Presenter to SqContextFinishPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqContextFinishContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the presenter's own binding, which
   * must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SqContextFinishContract.Presenter bindPresenter(SqContextFinishPresenter sqContextFinishPresenter);
}
