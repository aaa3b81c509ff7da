/*
 * Holds typed references to the views of a share card whose root is a ConstraintLayout. Instances
 * come only from bind, which looks up four required children by id in a fixed order and throws if
 * any one is absent. The root doubles as the container field, so both refer to one object, and the
 * caller then fills and wires up the icon, body, button and title.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class CardShareAppBinding {
  /**
   * Kept privately; the same view is also published as contractDataUploadDocumentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contractDataUploadDocumentContainer;

  @NonNull
  public final ImageView contractDataUploadDocumentIcon;

  @NonNull
  public final CustomTextViewComponent profileSettingsShareCardBody;

  @NonNull
  public final CustomTextViewComponent profileSettingsShareCardButton;

  @NonNull
  public final CustomTextViewComponent settingsShareCardTitle;

  private CardShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contractDataUploadDocumentContainer,
      @NonNull ImageView contractDataUploadDocumentIcon,
      @NonNull CustomTextViewComponent profileSettingsShareCardBody,
      @NonNull CustomTextViewComponent profileSettingsShareCardButton,
      @NonNull CustomTextViewComponent settingsShareCardTitle) {
    this.rootView = rootView;
    this.contractDataUploadDocumentContainer = contractDataUploadDocumentContainer;
    this.contractDataUploadDocumentIcon = contractDataUploadDocumentIcon;
    this.profileSettingsShareCardBody = profileSettingsShareCardBody;
    this.profileSettingsShareCardButton = profileSettingsShareCardButton;
    this.settingsShareCardTitle = settingsShareCardTitle;
  }

  /**
   * Lookups run in the order icon, body, button, title, so when several are absent the message
   * names the first of those that failed.
   */
  @NonNull
  public static CardShareAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than by lookup, because
      // findChildViewById searches among the root's children and would not match the root's own
      // id; a root of another type fails here with ClassCastException before any lookup.
      ConstraintLayout contractDataUploadDocumentContainer = (ConstraintLayout) rootView;

      id = R.id.contract_data_upload_document_icon;
      ImageView contractDataUploadDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contractDataUploadDocumentIcon == null) {
        break missingId;
      }

      id = R.id.profile_settings_share_card_body;
      CustomTextViewComponent profileSettingsShareCardBody = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsShareCardBody == null) {
        break missingId;
      }

      id = R.id.profile_settings_share_card_button;
      CustomTextViewComponent profileSettingsShareCardButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsShareCardButton == null) {
        break missingId;
      }

      id = R.id.settings_share_card_title;
      CustomTextViewComponent settingsShareCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsShareCardTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every field of the new binding is
      // non-null.
      return new CardShareAppBinding((ConstraintLayout) rootView, contractDataUploadDocumentContainer,
          contractDataUploadDocumentIcon, profileSettingsShareCardBody,
          profileSettingsShareCardButton, settingsShareCardTitle);
    }
    // Turns the numeric id into its full resource name, e.g. a missing title gives "Missing
    // required view with ID: <package>:id/settings_share_card_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
