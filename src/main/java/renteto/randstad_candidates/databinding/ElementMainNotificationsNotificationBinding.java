/*
 * Binds the element_main_notifications_notification layout, a LinearLayout root with a badge
 * image, an icon image and a message text. The root also fills
 * elementMainNotificationsNotificationForeground, so two fields refer to one view. inflate builds
 * the tree, attaches it on request and calls bind, which resolves the children by ID in order and
 * throws for the first one absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementMainNotificationsNotificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView elementMainNotificationsNotificationBadge;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout elementMainNotificationsNotificationForeground;

  @NonNull
  public final ImageView elementMainNotificationsNotificationIcon;

  @NonNull
  public final CustomTextView elementMainNotificationsNotificationMessage;

  private ElementMainNotificationsNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView elementMainNotificationsNotificationBadge,
      @NonNull LinearLayout elementMainNotificationsNotificationForeground,
      @NonNull ImageView elementMainNotificationsNotificationIcon,
      @NonNull CustomTextView elementMainNotificationsNotificationMessage) {
    this.rootView = rootView;
    this.elementMainNotificationsNotificationBadge = elementMainNotificationsNotificationBadge;
    this.elementMainNotificationsNotificationForeground = elementMainNotificationsNotificationForeground;
    this.elementMainNotificationsNotificationIcon = elementMainNotificationsNotificationIcon;
    this.elementMainNotificationsNotificationMessage = elementMainNotificationsNotificationMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMainNotificationsNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only informs the root's layout params; the add below runs only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.element_main_notifications_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMainNotificationsNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Badge is found first; then the root is cast to LinearLayout, and a root of another type
    // fails there with ClassCastException before the icon and message are looked up.
    missingId: {
      id = R.id.element_main_notifications_notification_badge;
      ImageView elementMainNotificationsNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (elementMainNotificationsNotificationBadge == null) {
        break missingId;
      }

      // The root layout itself is the foreground view
      LinearLayout elementMainNotificationsNotificationForeground = (LinearLayout) rootView;

      // The foreground is taken from the root rather than looked up because
      // ViewBindings.findChildViewById searches only the root's descendants.
      id = R.id.element_main_notifications_notification_icon;
      ImageView elementMainNotificationsNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (elementMainNotificationsNotificationIcon == null) {
        break missingId;
      }

      id = R.id.element_main_notifications_notification_message;
      CustomTextView elementMainNotificationsNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (elementMainNotificationsNotificationMessage == null) {
        break missingId;
      }

      return new ElementMainNotificationsNotificationBinding((LinearLayout) rootView,
          elementMainNotificationsNotificationBadge, elementMainNotificationsNotificationForeground,
          elementMainNotificationsNotificationIcon, elementMainNotificationsNotificationMessage);
    }
    // Example: badge and icon present, message absent, so id holds
    // element_main_notifications_notification_message and the exception text ends with that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
