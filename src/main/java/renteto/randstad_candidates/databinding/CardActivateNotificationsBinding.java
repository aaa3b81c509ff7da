/*
 * Binds a notification settings card: a ConstraintLayout root with an icon, body text, a text
 * component used as the button, and a title. Unlike the other bindings, it offers only bind, so
 * the caller inflates the layout elsewhere and passes its root here. bind finds four children by
 * id and reuses the root as the card container.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class CardActivateNotificationsBinding {
  /**
   * Holds the same object as settingsNotificationCardContainer, because bind passes rootView for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contractDataUploadDocumentIcon;

  @NonNull
  public final CustomTextViewComponent profileSettingsNotificationCardBody;

  /**
   * Declared as a text component, not a button class. The lookup casts to CustomTextViewComponent,
   * so the view under this id must be that type or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextViewComponent profileSettingsNotificationCardButton;

  @NonNull
  public final ConstraintLayout settingsNotificationCardContainer;

  @NonNull
  public final CustomTextViewComponent settingsNotificationCardTitle;

  private CardActivateNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contractDataUploadDocumentIcon,
      @NonNull CustomTextViewComponent profileSettingsNotificationCardBody,
      @NonNull CustomTextViewComponent profileSettingsNotificationCardButton,
      @NonNull ConstraintLayout settingsNotificationCardContainer,
      @NonNull CustomTextViewComponent settingsNotificationCardTitle) {
    this.rootView = rootView;
    this.contractDataUploadDocumentIcon = contractDataUploadDocumentIcon;
    this.profileSettingsNotificationCardBody = profileSettingsNotificationCardBody;
    this.profileSettingsNotificationCardButton = profileSettingsNotificationCardButton;
    this.settingsNotificationCardContainer = settingsNotificationCardContainer;
    this.settingsNotificationCardTitle = settingsNotificationCardTitle;
  }

  @NonNull
  public static CardActivateNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first so a failure can be reported by name. Of the four lookups, only
      // the first missing one appears in the exception.
      id = R.id.contract_data_upload_document_icon;
      ImageView contractDataUploadDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contractDataUploadDocumentIcon == null) {
        break missingId;
      }

      id = R.id.profile_settings_notification_card_body;
      CustomTextViewComponent profileSettingsNotificationCardBody = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNotificationCardBody == null) {
        break missingId;
      }

      id = R.id.profile_settings_notification_card_button;
      CustomTextViewComponent profileSettingsNotificationCardButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNotificationCardButton == null) {
        break missingId;
      }

      // The root view itself is the card container.
      ConstraintLayout settingsNotificationCardContainer = (ConstraintLayout) rootView;

      // The container step sets no id, so id is reassigned here. A missing title is then reported
      // under its own name, not the button's.
      id = R.id.settings_notification_card_title;
      CustomTextViewComponent settingsNotificationCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationCardTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed at the earlier container cast, so
      // this second cast of the same view cannot fail.
      return new CardActivateNotificationsBinding((ConstraintLayout) rootView,
          contractDataUploadDocumentIcon, profileSettingsNotificationCardBody,
          profileSettingsNotificationCardButton, settingsNotificationCardContainer,
          settingsNotificationCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
