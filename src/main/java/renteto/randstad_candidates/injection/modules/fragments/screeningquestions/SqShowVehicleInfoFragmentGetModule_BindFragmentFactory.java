/*
 * Resolves an SqShowVehicleInfoFragment from the given Fragment via the module singleton, failing
 * with NullPointerException when it returns null.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo.SqShowVehicleInfoFragment;

public abstract class SqShowVehicleInfoFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqShowVehicleInfoFragment bindFragment(Fragment fragment) {
        // The cast narrows the null-checked value to SqShowVehicleInfoFragment, the type this
        // method declares for its caller.
        return (SqShowVehicleInfoFragment) Preconditions.checkNotNullFromProvides(SqShowVehicleInfoFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
