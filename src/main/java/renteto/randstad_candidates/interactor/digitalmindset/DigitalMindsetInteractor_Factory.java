/*
 * Supplies DigitalMindsetInteractor objects through javax.inject.Provider; get delegates to
 * newInstance, which builds a new one with no arguments on each call.
 */
package renteto.randstad_candidates.interactor.digitalmindset;

import javax.inject.Provider;

public final class DigitalMindsetInteractor_Factory implements Provider<DigitalMindsetInteractor> {
  @Override
  public DigitalMindsetInteractor get() {
    return newInstance();
  }

  public static DigitalMindsetInteractor newInstance() {
    return new DigitalMindsetInteractor();
  }
}
