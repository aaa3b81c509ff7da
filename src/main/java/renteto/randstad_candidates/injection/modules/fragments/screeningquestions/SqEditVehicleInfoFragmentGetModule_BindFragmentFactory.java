/*
 * Converts the given Fragment into an SqEditVehicleInfoFragment using the module singleton, with a
 * null check on the result.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo.SqEditVehicleInfoFragment;

public abstract class SqEditVehicleInfoFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqEditVehicleInfoFragment bindFragment(Fragment fragment) {
        // Throws NullPointerException on a null module result; otherwise the explicit cast fixes
        // the value to the declared fragment type.
        return (SqEditVehicleInfoFragment) Preconditions.checkNotNullFromProvides(SqEditVehicleInfoFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
