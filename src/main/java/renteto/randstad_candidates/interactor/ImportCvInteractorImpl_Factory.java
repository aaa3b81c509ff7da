/*
 * Creates ImportCvInteractorImpl with no arguments; its profile remote is assigned afterwards by
 * field injection.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

public abstract class ImportCvInteractorImpl_Factory implements Provider {
  public static ImportCvInteractorImpl newInstance() {
    return new ImportCvInteractorImpl();
  }
}
