/*
 * Turns a given Fragment into a ReferenceCheckDashboardFragment through the module singleton,
 * failing fast when the module yields null.
 */
package renteto.randstad_candidates.injection.modules.fragments.referencecheck;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.ReferenceCheckDashboardFragment;

public abstract class ReferenceCheckDashboardFragmentGetModule_BindFragmentFactory implements Provider {
    public static ReferenceCheckDashboardFragment bindFragment(Fragment fragment) {
        // A null from the module throws NullPointerException here, before the cast narrows the
        // checked value to the dashboard fragment type.
        return (ReferenceCheckDashboardFragment) Preconditions.checkNotNullFromProvides(ReferenceCheckDashboardFragmentGetModule.INSTANCE.bindFragment(fragment));
    }
}
