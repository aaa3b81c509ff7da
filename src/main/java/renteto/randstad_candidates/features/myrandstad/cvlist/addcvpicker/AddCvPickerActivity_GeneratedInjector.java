package renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker;

/**
 * The Hilt component implements this to fill AddCvPickerActivity's injected fields.
 */
public interface AddCvPickerActivity_GeneratedInjector {
  void injectAddCvPickerActivity(AddCvPickerActivity addCvPickerActivity);
}
