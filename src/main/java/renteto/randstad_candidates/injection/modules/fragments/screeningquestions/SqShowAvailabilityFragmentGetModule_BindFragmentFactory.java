/*
 * Obtains an SqShowAvailabilityFragment for the given Fragment by calling the module singleton's
 * bindFragment and checking the result.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.show.availability.SqShowAvailabilityFragment;

public abstract class SqShowAvailabilityFragmentGetModule_BindFragmentFactory implements Provider {
    public static SqShowAvailabilityFragment bindFragment(Fragment fragment) {
        // checkNotNullFromProvides throws NullPointerException if the module hands back null;
        // otherwise the value is cast and returned.
        return (SqShowAvailabilityFragment) Preconditions.checkNotNullFromProvides(SqShowAvailabilityFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
