/*
 * Assigns the fragment's presenter and permissionsUtil fields with one static method per field.
 * Both are plain assignments that overwrite earlier values and do not check for null.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences;

import renteto.randstad_candidates.utils.PermissionsUtil;

public abstract class NewsletterAbsenceFragment_MembersInjector {
  public static void injectPresenter(NewsletterAbsenceFragment instance,
      NewsletterAbsenceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsUtil(NewsletterAbsenceFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
