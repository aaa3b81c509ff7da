/*
 * Resolves SessionMailContract.View, inside a fragment's Hilt component, to the
 * SessionMailFragment object that the graph supplies, so a presenter can receive its screen by
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.session.fragment.mail.SessionMailContract;
import renteto.randstad_candidates.features.login.session.fragment.mail.SessionMailFragment;

/**
 * Binds the View that SessionMailFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SessionMailFragmentViewModule {
  /**
   * No cast provider sits in this module, so SessionMailFragment has to be obtainable from another
   * binding in the fragment graph, or Dagger rejects the component at build time.
   */
  @Binds
  abstract SessionMailContract.View bindSessionMailContractView(SessionMailFragment sessionMailFragment);
}
