package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia.EditSocialMediaContract;
import renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia.EditSocialMediaFragment;

/**
 * Binds the View that EditSocialMediaFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditSocialMediaFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a EditSocialMediaFragment.
   */
  @Provides
  static EditSocialMediaFragment provideEditSocialMediaFragment(Fragment fragment) {
    return (EditSocialMediaFragment) fragment;
  }

  @Binds
  abstract EditSocialMediaContract.View bindEditSocialMediaContractView(EditSocialMediaFragment editSocialMediaFragment);
}
