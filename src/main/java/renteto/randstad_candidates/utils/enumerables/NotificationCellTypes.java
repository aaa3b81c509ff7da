package renteto.randstad_candidates.utils.enumerables;

import es.randstad.empleo.R;

/**
 * This <code>NotificationCellTypes</code> class is used to show a specific XML layout in a RecyclerView depending which type of data is used
 */
public enum NotificationCellTypes {
    /**
     * Both headers share the title layout and differ only in text. SWITCH holds -1, which is not a
     * resource id, so its row text has to come from elsewhere.
     */
    NOTIFICATIONS_HEADER(R.string.profile_settings_notifications_list_push, R.layout.element_notifications_list_title)
    , COMMUNICATIONS_HEADER(R.string.profile_settings_notifications_list_email, R.layout.element_notifications_list_title)
    , EMPTY_CELL(R.string.profile_settings_notifications_list_empty_cell, R.layout.element_notifications_list_empty_state)
    , COMMUNICATIONS(R.string.profile_settings_comercial_communications, R.layout.element_notifications_list_row)
    , SWITCH(-1, R.layout.element_notifications_list_row);

  int elementText;
  int layoutResId;

  NotificationCellTypes(int elementText, int layoutResId) {
    this.elementText = elementText;
    this.layoutResId = layoutResId;
  }

  public int getStringResource() {
    return this.elementText;
  }

  public int getLayoutResId() {
    return this.layoutResId;
  }
}
