/*
 * Resolves an SqContextMiddleFragment from the given Fragment by delegating to the module
 * singleton's bindFragment method.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.screeningquestions.context.middle.SqContextMiddleFragment;

public abstract class SqContextMiddleFragmentGetModule_BindFragmentFactory implements Provider {
  public static SqContextMiddleFragment bindFragment(Fragment fragment) {
    // The returned value is non-null, because checkNotNullFromProvides throws NullPointerException
    // whenever the module yields null.
    return Preconditions.checkNotNullFromProvides(SqContextMiddleFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
