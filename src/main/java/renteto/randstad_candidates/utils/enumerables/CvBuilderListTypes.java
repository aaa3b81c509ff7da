/*
 * Lists the row kinds of the CV builder list. Each kind is tied to a string id, a label, a string
 * resource and the layout inflated for that row. A static map is filled once, when the enum class
 * initializes, from every constant keyed by its id.
 */
package renteto.randstad_candidates.utils.enumerables;

import es.randstad.empleo.R;

import java.util.HashMap;
import java.util.Map;

public enum CvBuilderListTypes {

  /**
   * HEADER and EMPTY share id "0" and label "header" but use different layouts.
   */
  HEADER("0", 0,"header", R.string.cv_builder_list_header, R.layout.element_wizard_cvbuilder_list_header )
  , EDUCATION("1", 1,"educaciones", R.string.cv_builder_list_education, R.layout.element_wizard_cvbuilder_list_education )
  , LANGUAGE("3", 3,"idiomas", R.string.cv_builder_list_languages, R.layout.element_wizard_cvbuilder_list_language)
  , SKILLS("4", 4,"habilidades", R.string.cv_builder_list_skills, R.layout.element_wizard_cvbuilder_list_skills )
  , EXPERIENCE("11", 11,"experiencias", R.string.cv_builder_list_experiences, R.layout.element_wizard_cvbuilder_list_experience )
  , ADDITIONALINFO("12", 12,"otros datos", R.string.cv_builder_list_additional_info, R.layout.element_wizard_cvbuilder_list_additional_info)
  , EMPTY("0", 0,"header", R.string.cv_builder_list_header, R.layout.element_wizard_cvbuilder_list_empty )
  , PROFILE_PICTURE("13", 13,"foto de perfil", R.string.cv_builder_list_profile_picture, R.layout.element_wizard_cvbuilder_list_profile_picture );

  private static final Map<String, CvBuilderListTypes> lookup = new HashMap<>();
  private String id;
  private String name;
  private int stringResourceId;
  private int layoutResourceId;

  static {
    // values() follows declaration order and put replaces an existing key, so "0" ends up mapped
    // to EMPTY, not HEADER.
    for (CvBuilderListTypes ct : CvBuilderListTypes.values())
      lookup.put(ct.getId(), ct);
  }

  public String getId() {
    return this.id;
  }

  /**
   * Gives the layout resource to inflate for this row kind; EMPTY and HEADER differ only here.
   */
  public int getLayoutResourceId(){
    return this.layoutResourceId;
  }

  CvBuilderListTypes(String id, int positionInList, String name, int stringResourceId, int layoutResourceId) {
    this.id = id;
    this.name = name;
    this.stringResourceId = stringResourceId;
    this.layoutResourceId = layoutResourceId;
  }
}
