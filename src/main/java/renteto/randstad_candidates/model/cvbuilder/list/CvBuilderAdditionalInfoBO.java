/*
 * List row for the additional-information section. The constructor fixes the ADDITIONALINFO layout
 * and list type, while a subtype enum and an int subtype tell driving licence, vehicle and
 * handicap rows apart. The name field stays null until setName is called.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import renteto.randstad_candidates.utils.enumerables.CvBuilderListSubTypes;
import renteto.randstad_candidates.utils.enumerables.CvBuilderListTypes;

public class CvBuilderAdditionalInfoBO extends CvBuilderBO {

  private int itemViewSubType;
  private CvBuilderListSubTypes itemSubType;
  private String name;


  /**
   * The subclasses shown pass their subtype's string resource id as itemViewSubType, so that int
   * is a text resource rather than a layout.
   */
  public CvBuilderAdditionalInfoBO(int itemViewSubType, CvBuilderListSubTypes itemSubType) {
    super(CvBuilderListTypes.ADDITIONALINFO.getLayoutResourceId(), CvBuilderListTypes.ADDITIONALINFO);
    this.itemSubType = itemSubType;
    this.itemViewSubType = itemViewSubType;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getItemViewSubType() {
    return itemViewSubType;
  }

  public void setItemViewSubType(int itemViewSubType) {
    this.itemViewSubType = itemViewSubType;
  }

  public CvBuilderListSubTypes getItemSubType() {
    return itemSubType;
  }

  public void setItemSubType(CvBuilderListSubTypes itemSubType) {
    this.itemSubType = itemSubType;
  }
}
