/*
 * Makes Hilt supply SqUploadVideoPresenter wherever a fragment's graph requests the upload-video
 * contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.uploadvideo.SqUploadVideoContract;
import renteto.randstad_candidates.features.screeningquestions.uploadvideo.SqUploadVideoPresenter;

/**
 * Binds Presenter to SqUploadVideoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqUploadVideoContractModule {
  /**
   * SqUploadVideoPresenter must be buildable by Dagger. Binding this Presenter again in
   * FragmentComponent is a duplicate-binding error.
   */
  @Binds
  abstract SqUploadVideoContract.Presenter bindPresenter(SqUploadVideoPresenter sqUploadVideoPresenter);
}
