/*
 * Assigns a presenter to the results fragment's field, giving its injector one static call for
 * that field.
 */
package renteto.randstad_candidates.features.digitalmindset.results;

public final class DigitalMindsetResultsFragment_MembersInjector {
  public static void injectDigitalMindsetResultsPresenter(
      DigitalMindsetResultsFragment instance,
      DigitalMindsetResultsContract.Presenter digitalMindsetResultsPresenter) {
    instance.digitalMindsetResultsPresenter = digitalMindsetResultsPresenter;
  }
}
