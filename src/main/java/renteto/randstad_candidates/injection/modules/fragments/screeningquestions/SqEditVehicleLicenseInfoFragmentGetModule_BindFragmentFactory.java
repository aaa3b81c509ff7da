/*
 * Returns the SqEditVehicleLicenseInfoFragment that
 * SqEditVehicleLicenseInfoFragmentGetModule.INSTANCE produces for the given Fragment, never null.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo.SqEditVehicleLicenseInfoFragment;

public abstract class SqEditVehicleLicenseInfoFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqEditVehicleLicenseInfoFragment bindFragment(Fragment fragment) {
        // The module call runs first, then checkNotNullFromProvides rejects null with
        // NullPointerException, and only then does the cast narrow the type.
        return (SqEditVehicleLicenseInfoFragment) Preconditions.checkNotNullFromProvides(SqEditVehicleLicenseInfoFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
