/*
 * Supplies a RandstadGenericWebFragment for injection by passing the Fragment to
 * RandstadGenericWebViewFragmentGetModule's static INSTANCE and rejecting a null result.
 */
package renteto.randstad_candidates.injection.modules.fragments.webview;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.webview.fragment.RandstadGenericWebFragment;

public abstract class RandstadGenericWebViewFragmentGetModule_BindFragmentFactory implements Provider {
  public static RandstadGenericWebFragment bindFragment(Fragment fragment) {
    // The module does the cast or lookup, and checkNotNullFromProvides throws NullPointerException
    // if that step returns null.
    return Preconditions.checkNotNullFromProvides(RandstadGenericWebViewFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
