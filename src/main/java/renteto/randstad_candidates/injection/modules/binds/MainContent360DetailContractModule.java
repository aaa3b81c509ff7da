/*
 * Maps MainContent360DetailContract.Presenter to MainContent360DetailPresenter in Hilt's fragment
 * component, so fragment-level classes receive the concrete presenter through the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.content360.detail.fragment.MainContent360DetailContract;
import renteto.randstad_candidates.features.impulse.features.content360.detail.fragment.MainContent360DetailPresenter;

/**
 * Binds Presenter to MainContent360DetailPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainContent360DetailContractModule {
  /**
   * Requests are forwarded to Dagger's binding for MainContent360DetailPresenter, so its
   * construction and any scope are decided by that class.
   */
  @Binds
  abstract MainContent360DetailContract.Presenter bindPresenter(MainContent360DetailPresenter mainContent360DetailPresenter);
}
