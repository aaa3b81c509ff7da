/*
 * Provides the clips-categories Presenter only within Hilt's fragment component, so each injected
 * fragment requests it through the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoriesContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoriesPresenterImpl;

/**
 * Binds Presenter to ClipsCategoriesPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsCategoriesContractModule {
  /**
   * No scope annotation appears on this method, so any sharing of one instance depends on the
   * implementation's own binding.
   */
  @Binds
  abstract ClipsCategoriesContract.Presenter bindPresenter(ClipsCategoriesPresenterImpl clipsCategoriesPresenterImpl);
}
