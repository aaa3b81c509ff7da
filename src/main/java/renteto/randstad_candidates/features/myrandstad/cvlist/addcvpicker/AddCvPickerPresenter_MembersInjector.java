/*
 * Sets the view on an AddCvPickerPresenter, which is built without one.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCvPickerPresenter_MembersInjector {
  public static void injectView(AddCvPickerPresenter instance, AddCvPickerContract.View view) {
    instance.view = view;
  }
}
