/*
 * Lists the retribution kinds shown in the salary calculator list, pairing each with a string id,
 * a row layout and an icon drawable. A static map, built when the class initializes, lets get find
 * a constant from its id.
 */
package renteto.randstad_candidates.utils.enumerables;

import es.randstad.empleo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The purpose of this enum class is to list the different types fo retributions the app has that are taking
 * into account in order to display them in the recyclerView in the adapter
 */
public enum RetributionTypes {

  /**
   * The ids "1" to "10" are all distinct, so each key in the lookup holds exactly one constant.
   */
  BONUS_VARIABLE("1", 1, R.layout.element_salary_calculator_main_row, R.drawable.bonus_variable_retribution)
  , MEDICAL_INSURANCE("2", 2, R.layout.element_salary_calculator_secondary_row, R.drawable.health_insurance_retribution)
  , DIETS("3", 3, R.layout.element_salary_calculator_secondary_row, R.drawable.diets_retribution)
  , COMPANY_CAR("4", 4, R.layout.element_salary_calculator_secondary_row, R.drawable.company_car_retribution)
  , DAY_CARE_CHECK("5", 5, R.layout.element_salary_calculator_secondary_row, R.drawable.day_care_check_retribution)
  , LIFE_INSURANCE("6", 6, R.layout.element_salary_calculator_secondary_row, R.drawable.life_insurance_retribution)
  , TITLE_ROW("7", 7, R.layout.element_salary_calculator_title_row, -1)
  , SEEK_BAR("8", 8, R.layout.element_salary_calculator_seekbar_row, -1)
  , OTHER("9", 9, R.layout.element_salary_calculator_main_row, R.drawable.other_retribution)
  , NOT_ANY("10", 10, R.layout.element_salary_calculator_main_row, R.drawable.no_retribution);

  private static final Map<String, RetributionTypes> lookup = new HashMap<>();
  private final String id;
  private final int code;
  private final int itemViewType;
  /**
   * Set to -1 for TITLE_ROW and SEEK_BAR, which have no icon.
   */
  private final int iconResId;

  static {
    for (RetributionTypes ct : RetributionTypes.values())
      lookup.put(ct.getId(), ct);
  }

  public String getId() {
    return this.id;
  }

  /**
   * Returns a layout resource id that several constants share: BONUS_VARIABLE, OTHER and NOT_ANY
   * all use the main row layout.
   */
  public int getItemViewType() {
    return this.itemViewType;
  }

  public int getIconResId() {
    return this.iconResId;
  }

  RetributionTypes(String id, int positionInList, int itemViewType, int iconResId) {
    this.id = id;
    this.code = positionInList;
    this.itemViewType = itemViewType;
    this.iconResId = iconResId;
  }

  /**
   * Returns null for an id not in the map, such as "11" or null; get("3") returns DIETS.
   */
  public static RetributionTypes get(String id) {
    return lookup.get(id);
  }
}
