/*
 * Returns the ReferenceCheckWebViewFragment that the module singleton's bindFragment maps the
 * given Fragment to, refusing a null result.
 */
package renteto.randstad_candidates.injection.modules.fragments.referencecheck;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment.ReferenceCheckWebViewFragment;

public abstract class ReferenceCheckWebViewFragmentGetModule_BindFragmentFactory implements Provider {
  public static ReferenceCheckWebViewFragment bindFragment(Fragment fragment) {
    // No cast is needed because the generic null check passes the module method's return type
    // straight through.
    return Preconditions.checkNotNullFromProvides(ReferenceCheckWebViewFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
