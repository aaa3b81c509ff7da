/*
 * Makes the clips video-detail Presenter injectable inside Hilt's fragment component, backed by
 * the implementation class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.detail.ClipsVideoDetailContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.detail.ClipsVideoDetailPresenterImpl;

/**
 * Binds Presenter to ClipsVideoDetailPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsVideoDetailContractModule {
  /**
   * Only one binding for this Presenter may exist in the fragment component, or Dagger fails at
   * compile time.
   */
  @Binds
  abstract ClipsVideoDetailContract.Presenter bindPresenter(ClipsVideoDetailPresenterImpl clipsVideoDetailPresenterImpl);
}
