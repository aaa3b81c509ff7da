/*
 * Provides a DeleteAccountFragment to dependency injection by delegating the host Fragment to
 * DeleteAccountFragmentGetModule's static INSTANCE and rejecting null.
 */
package renteto.randstad_candidates.injection.modules.fragments.settings;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.settings.deleteaccount.fragment.DeleteAccountFragment;

public abstract class DeleteAccountFragmentGetModule_BindFragmentFactory implements Provider {
  public static DeleteAccountFragment bindFragment(Fragment fragment) {
    // checkNotNullFromProvides raises NullPointerException when the module returns null, so a
    // missing binding shows up at injection time.
    return Preconditions.checkNotNullFromProvides(DeleteAccountFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
