/*
 * Supplies ImpulseInteractor objects through javax.inject.Provider; get delegates to newInstance,
 * so every call returns a fresh instance built without arguments.
 */
package renteto.randstad_candidates.interactor.impulse;

import javax.inject.Provider;

public final class ImpulseInteractor_Factory implements Provider<ImpulseInteractor> {
  @Override
  public ImpulseInteractor get() {
    return newInstance();
  }

  public static ImpulseInteractor newInstance() {
    return new ImpulseInteractor();
  }
}
