/*
 * Lets fragment-level injection request the presentation video contract's Presenter and receive
 * PresentationVideoPresenterImpl.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.video.presentationvideo.PresentationVideoContract;
import renteto.randstad_candidates.features.profile.cv.video.presentationvideo.PresentationVideoPresenterImpl;

/**
 * Binds Presenter to PresentationVideoPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PresentationVideoContractModule {
  @Binds
  abstract PresentationVideoContract.Presenter bindPresenter(PresentationVideoPresenterImpl presentationVideoPresenterImpl);
}
