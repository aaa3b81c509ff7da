/*
 * Delegates to SqEditAvailabilityFragmentGetModule.INSTANCE to obtain an
 * SqEditAvailabilityFragment for the given Fragment, rejecting null.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.edit.availability.SqEditAvailabilityFragment;

public abstract class SqEditAvailabilityFragmentGetModule_BindFragmentFactory implements Provider {
  public static SqEditAvailabilityFragment bindFragment(Fragment fragment) {
    // The generic null check keeps the module's return type, so no cast appears; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SqEditAvailabilityFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
