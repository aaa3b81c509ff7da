package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.video.presentationvideo.PresentationVideoContract;
import renteto.randstad_candidates.features.profile.cv.video.presentationvideo.PresentationVideoFragment;

/**
 * Binds the View that PresentationVideoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class PresentationVideoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a PresentationVideoFragment.
   */
  @Provides
  static PresentationVideoFragment providePresentationVideoFragment(Fragment fragment) {
    return (PresentationVideoFragment) fragment;
  }

  @Binds
  abstract PresentationVideoContract.View bindPresentationVideoContractView(PresentationVideoFragment presentationVideoFragment);
}
