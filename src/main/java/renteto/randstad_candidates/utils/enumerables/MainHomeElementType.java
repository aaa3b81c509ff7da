package renteto.randstad_candidates.utils.enumerables;

import es.randstad.empleo.R;

/**
 * This <code>MainHomeElementType</code> class is used to show a specific XML layout in a RecyclerView depending which type of data is used
 */
public enum MainHomeElementType {
  /**
   * Each constant maps to a different layout, so the layout id alone identifies the element type.
   */
  OFFER_TITLE(R.layout.element_home_offer_title)
  , OFFER(R.layout.element_offer_card_view)
  , BUSINESS_ID_FILTER(R.layout.element_home_business_id_filter)
  , ALERT_CARD(R.layout.element_home_alert_card);

  private final int layoutResId;

  MainHomeElementType(int resId) {
    layoutResId = resId;
  }

  public int getLayoutResId() {
    return layoutResId;
  }
}
