/*
 * Returns an SqShowVehicleTypeFragment for the given Fragment, delegating to
 * SqShowVehicleTypesFragmentGetModule.INSTANCE and refusing a null result.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.show.vehicletype.SqShowVehicleTypeFragment;

public abstract class SqShowVehicleTypesFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqShowVehicleTypeFragment bindFragment(Fragment fragment) {
        // Null from the module throws NullPointerException; any non-null value is cast to
        // SqShowVehicleTypeFragment and returned.
        return (SqShowVehicleTypeFragment) Preconditions.checkNotNullFromProvides(SqShowVehicleTypesFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
