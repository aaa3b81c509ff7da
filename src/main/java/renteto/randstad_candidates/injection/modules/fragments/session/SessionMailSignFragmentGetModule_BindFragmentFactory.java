/*
 * Binds a Fragment to a SessionMailSignFragment for injection through
 * SessionMailSignFragmentGetModule's static INSTANCE, with a null check on the result.
 */
package renteto.randstad_candidates.injection.modules.fragments.session;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.login.session.fragment.mailsignin.SessionMailSignFragment;

public abstract class SessionMailSignFragmentGetModule_BindFragmentFactory implements Provider {
  /**
   * The module performs the binding; this method adds a null check that throws
   * NullPointerException when that binding returns null.
   */
  public static SessionMailSignFragment bindFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(SessionMailSignFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
