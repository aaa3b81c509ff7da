package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.personaldata.edit.personaldata.EditPersonalDataContract;
import renteto.randstad_candidates.features.profile.personaldata.edit.personaldata.EditPersonalDataFragment;

/**
 * Binds the View that EditPersonalDataFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditPersonalDataFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a EditPersonalDataFragment.
   */
  @Provides
  static EditPersonalDataFragment provideEditPersonalDataFragment(Fragment fragment) {
    return (EditPersonalDataFragment) fragment;
  }

  @Binds
  abstract EditPersonalDataContract.View bindEditPersonalDataContractView(EditPersonalDataFragment editPersonalDataFragment);
}
