/*
 * Supplies an SqEditVehicleTypeFragment by passing the given Fragment to
 * SqQuestionEditVehicleTypeFragmentGetModule's singleton and null-checking the result.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes.SqEditVehicleTypeFragment;

public abstract class SqQuestionEditVehicleTypeFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqEditVehicleTypeFragment bindFragment(Fragment fragment) {
        // A null from the module throws NullPointerException here, so a caller of this method
        // never receives null.
        return (SqEditVehicleTypeFragment) Preconditions.checkNotNullFromProvides(SqQuestionEditVehicleTypeFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
