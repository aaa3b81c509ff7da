/*
 * Returns a non-null SqShowLicenseInfoFragment that SqShowLicenseInfoFragmentGetModule.INSTANCE
 * derives from the given Fragment.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.show.licenseinfo.SqShowLicenseInfoFragment;

public abstract class SqShowLicenseInfoFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqShowLicenseInfoFragment bindFragment(Fragment fragment) {
        // The module decides which fragment is returned; this method only null-checks and casts
        // it, throwing NullPointerException on null.
        return (SqShowLicenseInfoFragment) Preconditions.checkNotNullFromProvides(SqShowLicenseInfoFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
