/*
 * Assigns the presenter's view field, which is the only dependency set on this presenter here.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.activity;

public abstract class Content360Presenter_MembersInjector {
  public static void injectView(Content360Presenter instance, Content360Contract.View view) {
    instance.view = view;
  }
}
