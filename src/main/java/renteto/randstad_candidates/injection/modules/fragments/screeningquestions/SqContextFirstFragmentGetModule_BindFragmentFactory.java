/*
 * Maps the given Fragment to an SqContextFirstFragment through the module singleton and makes sure
 * the value returned is non-null.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.context.first.SqContextFirstFragment;

public abstract class SqContextFirstFragmentGetModule_BindFragmentFactory implements Provider {
  public static SqContextFirstFragment bindFragment(Fragment fragment) {
    // A null from the module's bindFragment surfaces here as a NullPointerException rather than
    // being returned to the caller.
    return Preconditions.checkNotNullFromProvides(SqContextFirstFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
