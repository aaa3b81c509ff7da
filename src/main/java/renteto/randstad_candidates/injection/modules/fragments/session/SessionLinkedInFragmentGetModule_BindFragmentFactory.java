/*
 * Supplies a SessionLinkedInFragment from a plain Fragment through the static INSTANCE of
 * SessionLinkedInFragmentGetModule, with a null check on what it returns.
 */
package renteto.randstad_candidates.injection.modules.fragments.session;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.login.session.fragment.linkedin.SessionLinkedInFragment;

public abstract class SessionLinkedInFragmentGetModule_BindFragmentFactory implements Provider {
  /**
   * The incoming Fragment goes unchanged to the module, and a null answer from it raises
   * NullPointerException here.
   */
  public static SessionLinkedInFragment bindFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(SessionLinkedInFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
