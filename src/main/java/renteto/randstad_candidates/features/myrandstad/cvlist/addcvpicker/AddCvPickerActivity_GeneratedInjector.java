/*
 * Declares the Hilt entry point on the activity component whose method injects an
 * AddCvPickerActivity; Hilt_AddCvPickerActivity calls it on its component.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCvPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddCvPickerActivity_GeneratedInjector {
  void injectAddCvPickerActivity(AddCvPickerActivity addCvPickerActivity);
}
