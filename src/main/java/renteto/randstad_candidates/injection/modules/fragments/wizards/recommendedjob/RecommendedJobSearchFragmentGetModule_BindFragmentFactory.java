/*
 * Hands out a WishedJobSearchFragment by calling bindFragment on the
 * RecommendedJobSearchFragmentGetModule singleton and checking the result for null.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.recommendedjob;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.wizards.wishedjob.fragment.WishedJobSearchFragment;

public abstract class RecommendedJobSearchFragmentGetModule_BindFragmentFactory implements Provider {
  public static WishedJobSearchFragment bindFragment(Fragment fragment) {
    // Dagger's checkNotNullFromProvides throws at once if the module returns null, so null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RecommendedJobSearchFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
