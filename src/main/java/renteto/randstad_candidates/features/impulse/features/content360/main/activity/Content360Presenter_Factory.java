/*
 * Creates a Content360Presenter through its no-argument constructor and leaves its view field to
 * be injected later.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.activity;

import dagger.internal.Provider;

public abstract class Content360Presenter_Factory implements Provider {
  public static Content360Presenter newInstance() {
    return new Content360Presenter();
  }
}
