/*
 * Resolves SessionGoogleContract.View, inside a fragment's Hilt component, to the
 * SessionGoogleFragment object that the graph supplies, so a presenter can receive its screen by
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.session.fragment.google.SessionGoogleContract;
import renteto.randstad_candidates.features.login.session.fragment.google.SessionGoogleFragment;

/**
 * Binds the View that SessionGoogleFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SessionGoogleFragmentViewModule {
  /**
   * No cast provider sits in this module, so SessionGoogleFragment has to be obtainable from
   * another binding in the fragment graph, or Dagger rejects the component at build time.
   */
  @Binds
  abstract SessionGoogleContract.View bindSessionGoogleContractView(SessionGoogleFragment sessionGoogleFragment);
}
