/*
 * Produces a SessionFacebookFragment for injection by handing the Fragment to
 * SqUploadVideoFragmentGetModule.INSTANCE and checking the returned value for null.
 */
package renteto.randstad_candidates.injection.modules.fragments.session;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.login.session.fragment.SessionFacebookFragment;

public abstract class SqUploadVideoFragmentGetModule_BindFragmentFactory implements Provider {
  /**
   * The return type is SessionFacebookFragment, as declared by the module's bindFragment, and a
   * null return from that method throws NullPointerException.
   */
  public static SessionFacebookFragment bindFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(SqUploadVideoFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
