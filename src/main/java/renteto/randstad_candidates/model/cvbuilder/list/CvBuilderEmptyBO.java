/*
 * Placeholder row using the EMPTY layout and list type; its only state set at construction is the
 * string resource id of its title.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import renteto.randstad_candidates.utils.enumerables.CvBuilderListTypes;

public class CvBuilderEmptyBO extends CvBuilderBO {

  private int emptyTitleResourceId;
  private String emptyTitle;

  public CvBuilderEmptyBO(int headerTitleResourceId) {
    super(CvBuilderListTypes.EMPTY.getLayoutResourceId(), CvBuilderListTypes.EMPTY);
    this.emptyTitleResourceId = headerTitleResourceId;
  }

  public int getEmptyTitleResourceId() {
    return emptyTitleResourceId;
  }

  public void setHEMptyTitleResourceId(int emptyTitleResourceId) {
    this.emptyTitleResourceId = emptyTitleResourceId;
  }
}
