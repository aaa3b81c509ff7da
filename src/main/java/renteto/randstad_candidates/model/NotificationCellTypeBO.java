/*
 * Pairs a notification list cell type with the notification that cell shows, if any. The
 * one-argument constructor leaves the notification null, for cells that carry no notification
 * data.
 */
package renteto.randstad_candidates.model;

import renteto.randstad_candidates.model.notification.NotificationTypeDto;
import renteto.randstad_candidates.utils.enumerables.NotificationCellTypes;

public class NotificationCellTypeBO {

  private NotificationCellTypes cellType = NotificationCellTypes.NOTIFICATIONS_HEADER;
  private NotificationTypeDto notificationType;

  public NotificationCellTypeBO(NotificationCellTypes cellType, NotificationTypeDto notificationType) {
    this.cellType = cellType;
    this.notificationType = notificationType;
  }

  /**
   * The notification stays null here, so callers should check the cell type before reading
   * getNotificationType.
   */
  public NotificationCellTypeBO(NotificationCellTypes cellType) {
    this.cellType = cellType;
  }

  public NotificationCellTypes getCellType() {
    return cellType;
  }

  public void setCellType(NotificationCellTypes cellType) {
    this.cellType = cellType;
  }

  public NotificationTypeDto getNotificationType() {
    return notificationType;
  }

  public void setNotificationType(NotificationTypeDto notification) {
    this.notificationType = notification;
  }
}
