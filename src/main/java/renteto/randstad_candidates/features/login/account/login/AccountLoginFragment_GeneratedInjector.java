/*
 * Declares the Hilt entry point on the fragment component that an AccountLoginFragment uses to
 * have its fields, including its login presenter, assigned from that component's bindings.
 */
package renteto.randstad_candidates.features.login.account.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for {@link AccountLoginFragment}. Do not use directly. */
@OriginatingElement(
    topLevelClass = AccountLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountLoginFragment_GeneratedInjector {

  void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment);
}
