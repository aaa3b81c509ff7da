/*
 * Resolves a SessionGoogleFragment for injection by passing the host Fragment to
 * SessionGoogleFragmentGetModule's static INSTANCE and failing on a null result.
 */
package renteto.randstad_candidates.injection.modules.fragments.session;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.login.session.fragment.google.SessionGoogleFragment;

public abstract class SessionGoogleFragmentGetModule_BindFragmentFactory implements Provider {
  public static SessionGoogleFragment bindFragment(Fragment fragment) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if bindFragment returns null,
    // so injected code always receives a fragment.
    return Preconditions.checkNotNullFromProvides(SessionGoogleFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
