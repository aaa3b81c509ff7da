package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.settings.documents.fragment.SettingsDocumentContract;
import renteto.randstad_candidates.features.settings.documents.fragment.SettingsDocumentFragment;

/**
 * Binds the View that SettingsDocumentFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SettingsDocumentFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a SettingsDocumentFragment.
   */
  @Provides
  static SettingsDocumentFragment provideSettingsDocumentFragment(Fragment fragment) {
    return (SettingsDocumentFragment) fragment;
  }

  @Binds
  abstract SettingsDocumentContract.View bindSettingsDocumentContractView(SettingsDocumentFragment settingsDocumentFragment);
}
