/*
 * Groups notification DTOs under a name in a list that callers can read directly or append to
 * through addNotification; the count and the emptiness check both come from that list's size.
 */
package renteto.randstad_candidates.model;

import java.util.ArrayList;
import java.util.List;

import renteto.randstad_candidates.model.notification.NotificationResponseDto;

public class NotificationsPeriodBO {

  private final String name;
  private final List<NotificationResponseDto> notifications;

  public NotificationsPeriodBO(final String name) {
    this.name = name;
    this.notifications = new ArrayList<>();
  }

  /**
   * Keeps the caller's list itself, so later changes on either side are shared, and
   * addNotification fails if that list cannot be modified.
   */
  public NotificationsPeriodBO(final String name, final List<NotificationResponseDto> notifications) {
    this.name = name;
    this.notifications = notifications;
  }

  public void addNotification(NotificationResponseDto notification) {
    this.notifications.add(notification);
  }

  public String getName() {
    return name;
  }

  public List<NotificationResponseDto> getNotifications() {
    return notifications;
  }

  public int getNotificationsNumber() {
    return notifications.size();
  }

  public boolean hasNotifications() {
    return getNotificationsNumber() > 0;
  }
}
