package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.content360.main.fragment.MainContent360Contract;
import renteto.randstad_candidates.features.impulse.features.content360.main.fragment.MainContent360Fragment;

/**
 * Binds the View that MainContent360Fragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainContent360FragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainContent360Fragment.
   */
  @Provides
  static MainContent360Fragment provideMainContent360Fragment(Fragment fragment) {
    return (MainContent360Fragment) fragment;
  }

  @Binds
  abstract MainContent360Contract.View bindMainContent360ContractView(MainContent360Fragment mainContent360Fragment);
}
