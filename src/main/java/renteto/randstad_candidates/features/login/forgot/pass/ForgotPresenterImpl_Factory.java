/*
 * Builds the presenter from its view alone; its other dependencies are not constructor arguments
 * and are assigned through field injection.
 */
package renteto.randstad_candidates.features.login.forgot.pass;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ForgotPresenterImpl_Factory implements Provider<ForgotPresenterImpl> {
  public static ForgotPresenterImpl newInstance(ForgotContract.View view) {
    return new ForgotPresenterImpl(view);
  }
}
