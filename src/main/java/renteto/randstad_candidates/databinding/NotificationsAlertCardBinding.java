/*
 * Wraps an inflated alert card layout so callers reach its body, button, icon and title views and
 * its root container through final fields instead of repeated id lookups. The static bind method
 * resolves each child under a given root in a fixed order, then passes them all to the private
 * constructor. No instance exists unless every lookup succeeded.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class NotificationsAlertCardBinding {
  /**
   * Holds the same object as notificationsAlertCardContainer, since both come from the one
   * rootView passed to bind.
   */
  private final ConstraintLayout rootView;

  public final CustomTextViewComponent notificationsAlertCardBody;

  public final CustomTextViewComponent notificationsAlertCardButton;

  public final ConstraintLayout notificationsAlertCardContainer;

  public final ImageView notificationsAlertCardIcon;

  public final CustomTextViewComponent notificationsAlertCardTitle;

  private NotificationsAlertCardBinding(ConstraintLayout rootView,
      CustomTextViewComponent notificationsAlertCardBody,
      CustomTextViewComponent notificationsAlertCardButton,
      ConstraintLayout notificationsAlertCardContainer,
      ImageView notificationsAlertCardIcon,
      CustomTextViewComponent notificationsAlertCardTitle) {
    this.rootView = rootView;
    this.notificationsAlertCardBody = notificationsAlertCardBody;
    this.notificationsAlertCardButton = notificationsAlertCardButton;
    this.notificationsAlertCardContainer = notificationsAlertCardContainer;
    this.notificationsAlertCardIcon = notificationsAlertCardIcon;
    this.notificationsAlertCardTitle = notificationsAlertCardTitle;
  }

  /**
   * Requires rootView to be a ConstraintLayout holding the four child ids. A null child ends the
   * labeled block early. The cast at the container step throws ClassCastException for any other
   * root type, but only once body and button were found.
   */
  public static NotificationsAlertCardBinding bind(View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the message below names the first
    // missing view in lookup order.
    missingId: {
      id = R.id.notifications_alert_card_body;
      CustomTextViewComponent notificationsAlertCardBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAlertCardBody == null) {
        break missingId;
      }

      id = R.id.notifications_alert_card_button;
      CustomTextViewComponent notificationsAlertCardButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAlertCardButton == null) {
        break missingId;
      }

      ConstraintLayout notificationsAlertCardContainer = (ConstraintLayout) rootView;

      id = R.id.notifications_alert_card_icon;
      ImageView notificationsAlertCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAlertCardIcon == null) {
        break missingId;
      }

      id = R.id.notifications_alert_card_title;
      CustomTextViewComponent notificationsAlertCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAlertCardTitle == null) {
        break missingId;
      }

      return new NotificationsAlertCardBinding((ConstraintLayout) rootView, notificationsAlertCardBody,
          notificationsAlertCardButton, notificationsAlertCardContainer, notificationsAlertCardIcon,
          notificationsAlertCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
