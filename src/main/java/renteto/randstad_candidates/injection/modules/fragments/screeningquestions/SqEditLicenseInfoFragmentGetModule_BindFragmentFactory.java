/*
 * Obtains an SqEditLicenseInfoFragment for the given Fragment from the module singleton, rejecting
 * a null binding outright.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo.SqEditLicenseInfoFragment;

public abstract class SqEditLicenseInfoFragmentGetModule_BindFragmentFactory implements Provider {
  public static SqEditLicenseInfoFragment bindFragment(Fragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing the null on to the caller.
    return Preconditions.checkNotNullFromProvides(SqEditLicenseInfoFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
