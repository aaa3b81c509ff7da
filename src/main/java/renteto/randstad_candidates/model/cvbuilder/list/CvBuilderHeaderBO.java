/*
 * Section header row using the HEADER layout and list type; it carries the string resource id of
 * the section title passed to the constructor.
 */
package renteto.randstad_candidates.model.cvbuilder.list;

import renteto.randstad_candidates.utils.enumerables.CvBuilderListTypes;

public class CvBuilderHeaderBO extends CvBuilderBO {

  private int headerTitleResourceId;
  private String headerTitle;

  public CvBuilderHeaderBO(int headerTitleResourceId) {
    super(CvBuilderListTypes.HEADER.getLayoutResourceId(), CvBuilderListTypes.HEADER);
    this.headerTitleResourceId = headerTitleResourceId;
  }

  public int getHeaderTitleResourceId() {
    return headerTitleResourceId;
  }

  public void setHeaderTitleResourceId(int headerTitleResourceId) {
    this.headerTitleResourceId = headerTitleResourceId;
  }
}
