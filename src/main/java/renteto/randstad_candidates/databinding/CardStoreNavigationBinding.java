/*
 * Binds the views of a store card laid out in a ConstraintLayout. bind finds the body, button,
 * rate icon and title among the root's children and builds the binding, or throws
 * NullPointerException naming the first required id it could not find. The root is also exposed as
 * settingsNotificationCardContainer, so both fields hold one object.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class CardStoreNavigationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent profileSettingsStoreCardBody;

  @NonNull
  public final CustomTextViewComponent profileSettingsStoreCardButton;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final ConstraintLayout settingsNotificationCardContainer;

  @NonNull
  public final CustomTextViewComponent settingsStoreCardTitle;

  private CardStoreNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent profileSettingsStoreCardBody,
      @NonNull CustomTextViewComponent profileSettingsStoreCardButton,
      @NonNull ImageView rateIcon, @NonNull ConstraintLayout settingsNotificationCardContainer,
      @NonNull CustomTextViewComponent settingsStoreCardTitle) {
    this.rootView = rootView;
    this.profileSettingsStoreCardBody = profileSettingsStoreCardBody;
    this.profileSettingsStoreCardButton = profileSettingsStoreCardButton;
    this.rateIcon = rateIcon;
    this.settingsNotificationCardContainer = settingsNotificationCardContainer;
    this.settingsStoreCardTitle = settingsStoreCardTitle;
  }

  /**
   * The order of checks is body, button, rate icon, title; the container is taken between the icon
   * and the title.
   */
  @NonNull
  public static CardStoreNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_settings_store_card_body;
      CustomTextViewComponent profileSettingsStoreCardBody = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsStoreCardBody == null) {
        break missingId;
      }

      id = R.id.profile_settings_store_card_button;
      CustomTextViewComponent profileSettingsStoreCardButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsStoreCardButton == null) {
        break missingId;
      }

      id = R.id.rate_icon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      // Cast instead of lookup because the child search does not match the root; since this runs
      // after three lookups, a root of the wrong type with a missing body, button or icon reports
      // the missing view first, not a ClassCastException.
      ConstraintLayout settingsNotificationCardContainer = (ConstraintLayout) rootView;

      id = R.id.settings_store_card_title;
      CustomTextViewComponent settingsStoreCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsStoreCardTitle == null) {
        break missingId;
      }

      // The root is cast again here and is the same object already held in
      // settingsNotificationCardContainer.
      return new CardStoreNavigationBinding((ConstraintLayout) rootView,
          profileSettingsStoreCardBody, profileSettingsStoreCardButton, rateIcon,
          settingsNotificationCardContainer, settingsStoreCardTitle);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "<package>:id/rate_icon" when the
    // icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
