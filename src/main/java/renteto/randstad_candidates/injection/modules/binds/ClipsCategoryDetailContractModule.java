/*
 * Lets fragments injected by Hilt depend on the clips category-detail Presenter interface instead
 * of its implementation class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoryDetailContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoryDetailPresenterImpl;

/**
 * Binds Presenter to ClipsCategoryDetailPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsCategoryDetailContractModule {
  /**
   * Dagger must be able to build ClipsCategoryDetailPresenterImpl from its own binding, for
   * example through an injectable constructor; otherwise the graph does not compile.
   */
  @Binds
  abstract ClipsCategoryDetailContract.Presenter bindPresenter(ClipsCategoryDetailPresenterImpl clipsCategoryDetailPresenterImpl);
}
