/*
 * Resolves SessionLinkedInContract.View, inside a fragment's Hilt component, to the
 * SessionLinkedInFragment object that the graph supplies, so a presenter can receive its screen by
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.session.fragment.linkedin.SessionLinkedInContract;
import renteto.randstad_candidates.features.login.session.fragment.linkedin.SessionLinkedInFragment;

/**
 * Binds the View that SessionLinkedInFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SessionLinkedInFragmentViewModule {
  /**
   * No cast provider sits in this module, so SessionLinkedInFragment has to be obtainable from
   * another binding in the fragment graph, or Dagger rejects the component at build time.
   */
  @Binds
  abstract SessionLinkedInContract.View bindSessionLinkedInContractView(SessionLinkedInFragment sessionLinkedInFragment);
}
