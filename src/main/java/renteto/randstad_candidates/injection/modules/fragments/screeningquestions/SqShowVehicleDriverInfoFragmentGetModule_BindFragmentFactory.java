/*
 * Supplies an SqShowVehicleLicenseInfoFragment, taken from
 * SqShowVehicleDriverInfoFragmentGetModule's singleton for the given Fragment, and rejects null.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo.SqShowVehicleLicenseInfoFragment;

public abstract class SqShowVehicleDriverInfoFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqShowVehicleLicenseInfoFragment bindFragment(Fragment fragment) {
        // A null result throws NullPointerException; a non-null one is cast to
        // SqShowVehicleLicenseInfoFragment, the type this method declares.
        return (SqShowVehicleLicenseInfoFragment) Preconditions.checkNotNullFromProvides(SqShowVehicleDriverInfoFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
