/*
 * Gives dependency injection a SessionMailFragment by delegating the supplied Fragment to
 * SessionMailFragmentGetModule.INSTANCE and rejecting null.
 */
package renteto.randstad_candidates.injection.modules.fragments.session;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.login.session.fragment.mail.SessionMailFragment;

public abstract class SessionMailFragmentGetModule_BindFragmentFactory implements Provider {
  public static SessionMailFragment bindFragment(Fragment fragment) {
    // If the module's bindFragment yields null, checkNotNullFromProvides throws
    // NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(SessionMailFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
