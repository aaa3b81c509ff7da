package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.uploadvideo.SqUploadVideoContract;
import renteto.randstad_candidates.features.screeningquestions.uploadvideo.SqUploadVideoFragment;

/**
 * Binds the View that SqUploadVideoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqUploadVideoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a SqUploadVideoFragment.
   */
  @Provides
  static SqUploadVideoFragment provideSqUploadVideoFragment(Fragment fragment) {
    return (SqUploadVideoFragment) fragment;
  }

  @Binds
  abstract SqUploadVideoContract.View bindSqUploadVideoContractView(SqUploadVideoFragment sqUploadVideoFragment);
}
