/*
 * Lists the additional-info entries of the CV builder list. Each has an id, a label, a string
 * resource and a layout resource, and all three entries share the same layout. Only the label and
 * the string resource have getters.
 */
package renteto.randstad_candidates.utils.enumerables;

import es.randstad.empleo.R;

import java.util.HashMap;
import java.util.Map;

public enum CvBuilderListSubTypes {

  /**
   * The ids "2", "1" and "0" run opposite to declaration order, so ordinal() does not match id:
   * DRIVER_LICENSE has ordinal 0 but id "2".
   */
  DRIVER_LICENSE("2",2,"carnet de conducir", R.string.cv_builder_list_additional_info_carnet, R.layout.element_wizard_cvbuilder_list_additional_info )
  , VEHICLE("1",1, "vehiculo propio", R.string.cv_builder_list_additional_info_vehicle, R.layout.element_wizard_cvbuilder_list_additional_info )
  , HANDICAP("0",0,"discapacidad", R.string.cv_builder_list_additional_info_handicap, R.layout.element_wizard_cvbuilder_list_additional_info );

  private static final Map<String, CvBuilderListTypes> lookup = new HashMap<>();
  private String id;
  private String name;
  private int stringResourceId;
  private int layoutResourceId;

  static {
    for (CvBuilderListTypes ct : CvBuilderListTypes.values())
      lookup.put(ct.getId(), ct);
  }

  CvBuilderListSubTypes(String id, int positionInList, String name, int stringResourceId, int layoutResourceId) {
    this.id = id;
    this.name = name;
    this.stringResourceId = stringResourceId;
    this.layoutResourceId = layoutResourceId;
  }

  public String getName() {
    return this.name;
  }
  public int getStringResourceId() {
    return this.stringResourceId;
  }

}
