/*
 * Declares the Hilt entry point on the fragment component, through which an
 * AccountRegisterFragment gets its injectable fields, such as its register presenter, assigned
 * from the component.
 */
package renteto.randstad_candidates.features.login.account.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for {@link AccountRegisterFragment}. Do not use directly. */
@OriginatingElement(
    topLevelClass = AccountRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountRegisterFragment_GeneratedInjector {

  void injectAccountRegisterFragment(AccountRegisterFragment accountRegisterFragment);
}
