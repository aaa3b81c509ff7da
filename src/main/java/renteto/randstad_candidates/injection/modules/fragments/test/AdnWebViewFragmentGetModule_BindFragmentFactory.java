/*
 * Exposes an AdnWebViewFragment for injection by routing the given Fragment through
 * AdnWebViewFragmentGetModule.INSTANCE, with a null check on the result.
 */
package renteto.randstad_candidates.injection.modules.fragments.test;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.adnwebview.fragment.AdnWebViewFragment;

public abstract class AdnWebViewFragmentGetModule_BindFragmentFactory implements Provider {
  public static AdnWebViewFragment bindFragment(Fragment fragment) {
    // A null from the module's bindFragment causes NullPointerException here; any other value is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(AdnWebViewFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
