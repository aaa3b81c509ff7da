/*
 * Base row model for the CV builder list, pairing a view type id with a list type enum and
 * carrying a selection flag that every subclass inherits.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import renteto.randstad_candidates.utils.enumerables.CvBuilderListTypes;

public class CvBuilderBO {

  private int itemViewType;
  private CvBuilderListTypes itemType;
  private boolean isSelected;

  /**
   * Both constructors set isSelected to true, and it stays so until setSelected(false) is called.
   */
  public CvBuilderBO() {
    isSelected = true;
  }

  public CvBuilderBO(int itemViewType, CvBuilderListTypes itemType) {
    this.itemViewType = itemViewType;
    this.itemType = itemType;
    isSelected = true;
  }

  public int getItemViewType() {
    return itemViewType;
  }

  public void setItemViewType(int itemViewType) {
    this.itemViewType = itemViewType;
  }

  public CvBuilderListTypes getItemType() {
    return itemType;
  }

  public void setItemType(CvBuilderListTypes itemType) {
    this.itemType = itemType;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

}
