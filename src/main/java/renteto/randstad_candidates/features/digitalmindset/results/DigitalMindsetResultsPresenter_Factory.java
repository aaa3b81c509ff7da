/*
 * Provides results presenters as a javax.inject.Provider; get() delegates to newInstance, so each
 * call builds a new presenter with no arguments.
 */
package renteto.randstad_candidates.features.digitalmindset.results;

import javax.inject.Provider;

public final class DigitalMindsetResultsPresenter_Factory implements Provider<DigitalMindsetResultsPresenter> {
  @Override
  public DigitalMindsetResultsPresenter get() {
    return newInstance();
  }

  public static DigitalMindsetResultsPresenter newInstance() {
    return new DigitalMindsetResultsPresenter();
  }
}
