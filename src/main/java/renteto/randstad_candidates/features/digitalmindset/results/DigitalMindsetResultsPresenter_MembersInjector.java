/*
 * Stores the given view in the results presenter's view field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.digitalmindset.results;

public final class DigitalMindsetResultsPresenter_MembersInjector {
  public static void injectView(DigitalMindsetResultsPresenter instance,
      DigitalMindsetResultsContract.View view) {
    instance.view = view;
  }
}
