/*
 * Holds typed references to the views of the fragment_main_profile_settings layout, so callers can
 * reach its buttons, section and data display views and embedded cards without repeated id
 * lookups. Either inflate method builds the layout and passes its root to bind. bind looks up each
 * required child once, wraps the three embedded cards in their own binding objects, and passes
 * everything to the private constructor. An instance is made only when every lookup succeeds. The
 * root RelativeLayout is stored twice, as rootView for getRoot and as
 * profileSettingsMainContainer, and no field changes after construction.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.forms.display.RandstadFormDataDisplayView;
import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentMainProfileSettingsBinding {
  /**
   * Same object as profileSettingsMainContainer, because bind casts the passed root to fill both.
   * Code outside this class reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton deleteAccountButton;

  @NonNull
  public final CustomButton logoutButton;

  @NonNull
  public final RandstadFormSectionDisplayView profileSettingsCommunicationEdit;

  @NonNull
  public final RandstadFormSectionDisplayView profileSettingsDocumentEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsDocumentNumberSubtitle;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsDocumentTypeSubtitle;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsEmailComunicationsSubtitle;

  @NonNull
  public final RandstadFormSectionDisplayView profileSettingsEmailEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsEmailSubtitle;

  @NonNull
  public final RandstadFormSectionDisplayView profileSettingsKeyEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsKeySubtitle;

  @NonNull
  public final LinearLayout profileSettingsLinear;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout profileSettingsMainContainer;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsNationalitySubtitle;

  /**
   * Holds the embedded card's binding object, not a view, so the card's own views are reached
   * through that binding rather than from here.
   */
  @NonNull
  public final CardActivateNotificationsBinding profileSettingsNotificationsCard;

  @NonNull
  public final RandstadFormSectionDisplayView profileSettingsPassEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsPassSubtitle;

  @NonNull
  public final RandstadFormSectionDisplayView profileSettingsPhoneEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsPhoneSubtitle;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsPushComunicationsSubtitle;

  /**
   * Also a nested binding, built from the view found under profile_settings_share_card.
   */
  @NonNull
  public final CardShareAppBinding profileSettingsShareCard;

  /**
   * Nested binding for the view found under profile_settings_store_rating_card; it follows the
   * same pattern as the other two cards.
   */
  @NonNull
  public final CardStoreNavigationBinding profileSettingsStoreRatingCard;

  @NonNull
  public final RandstadFormSectionDisplayView profileSettingsVisualizationEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileSettingsVisualizationSubtitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it arrives.
   */
  private FragmentMainProfileSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton deleteAccountButton, @NonNull CustomButton logoutButton,
      @NonNull RandstadFormSectionDisplayView profileSettingsCommunicationEdit,
      @NonNull RandstadFormSectionDisplayView profileSettingsDocumentEdit,
      @NonNull RandstadFormDataDisplayView profileSettingsDocumentNumberSubtitle,
      @NonNull RandstadFormDataDisplayView profileSettingsDocumentTypeSubtitle,
      @NonNull RandstadFormDataDisplayView profileSettingsEmailComunicationsSubtitle,
      @NonNull RandstadFormSectionDisplayView profileSettingsEmailEdit,
      @NonNull RandstadFormDataDisplayView profileSettingsEmailSubtitle,
      @NonNull RandstadFormSectionDisplayView profileSettingsKeyEdit,
      @NonNull RandstadFormDataDisplayView profileSettingsKeySubtitle,
      @NonNull LinearLayout profileSettingsLinear,
      @NonNull RelativeLayout profileSettingsMainContainer,
      @NonNull RandstadFormDataDisplayView profileSettingsNationalitySubtitle,
      @NonNull CardActivateNotificationsBinding profileSettingsNotificationsCard,
      @NonNull RandstadFormSectionDisplayView profileSettingsPassEdit,
      @NonNull RandstadFormDataDisplayView profileSettingsPassSubtitle,
      @NonNull RandstadFormSectionDisplayView profileSettingsPhoneEdit,
      @NonNull RandstadFormDataDisplayView profileSettingsPhoneSubtitle,
      @NonNull RandstadFormDataDisplayView profileSettingsPushComunicationsSubtitle,
      @NonNull CardShareAppBinding profileSettingsShareCard,
      @NonNull CardStoreNavigationBinding profileSettingsStoreRatingCard,
      @NonNull RandstadFormSectionDisplayView profileSettingsVisualizationEdit,
      @NonNull RandstadFormDataDisplayView profileSettingsVisualizationSubtitle) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
    this.profileSettingsCommunicationEdit = profileSettingsCommunicationEdit;
    this.profileSettingsDocumentEdit = profileSettingsDocumentEdit;
    this.profileSettingsDocumentNumberSubtitle = profileSettingsDocumentNumberSubtitle;
    this.profileSettingsDocumentTypeSubtitle = profileSettingsDocumentTypeSubtitle;
    this.profileSettingsEmailComunicationsSubtitle = profileSettingsEmailComunicationsSubtitle;
    this.profileSettingsEmailEdit = profileSettingsEmailEdit;
    this.profileSettingsEmailSubtitle = profileSettingsEmailSubtitle;
    this.profileSettingsKeyEdit = profileSettingsKeyEdit;
    this.profileSettingsKeySubtitle = profileSettingsKeySubtitle;
    this.profileSettingsLinear = profileSettingsLinear;
    this.profileSettingsMainContainer = profileSettingsMainContainer;
    this.profileSettingsNationalitySubtitle = profileSettingsNationalitySubtitle;
    this.profileSettingsNotificationsCard = profileSettingsNotificationsCard;
    this.profileSettingsPassEdit = profileSettingsPassEdit;
    this.profileSettingsPassSubtitle = profileSettingsPassSubtitle;
    this.profileSettingsPhoneEdit = profileSettingsPhoneEdit;
    this.profileSettingsPhoneSubtitle = profileSettingsPhoneSubtitle;
    this.profileSettingsPushComunicationsSubtitle = profileSettingsPushComunicationsSubtitle;
    this.profileSettingsShareCard = profileSettingsShareCard;
    this.profileSettingsStoreRatingCard = profileSettingsStoreRatingCard;
    this.profileSettingsVisualizationEdit = profileSettingsVisualizationEdit;
    this.profileSettingsVisualizationSubtitle = profileSettingsVisualizationSubtitle;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, which is the top of the inflated tree.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMainProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand. When LayoutInflater
   * attaches, it returns the parent, so this order keeps bind working on the layout's own root
   * instead of the parent. Passing the parent still lets the inflater build layout parameters for
   * the root.
   */
  @NonNull
  public static FragmentMainProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profile_settings, parent, false);
    // A null parent with attachToParent true makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required view in a fixed order and returns a binding
   * only if all are found. Otherwise it throws a NullPointerException that names the first missing
   * id. Each card's view goes to that card binding's bind as soon as it is found, so a failure
   * there surfaces during this call. rootView must be a RelativeLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentMainProfileSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // This labeled block is a jump target. Each failed check breaks out with id still set to the
    // view just tried, and only a full pass reaches the return inside the block.
    missingId: {
      // id is assigned before every lookup so that, after a break, it names the failing view. For
      // example, if delete_account_button is present but logout_button is missing, the break at
      // the logout check leaves id as R.id.logout_button.
      id = R.id.delete_account_button;
      // findChildViewById searches only the children of rootView and their descendants, not
      // rootView itself, and returns null when the id is absent.
      CustomButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      CustomButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.profile_settings_communication_edit;
      RandstadFormSectionDisplayView profileSettingsCommunicationEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsCommunicationEdit == null) {
        break missingId;
      }

      id = R.id.profile_settings_document_edit;
      RandstadFormSectionDisplayView profileSettingsDocumentEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsDocumentEdit == null) {
        break missingId;
      }

      id = R.id.profile_settings_document_number_subtitle;
      RandstadFormDataDisplayView profileSettingsDocumentNumberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsDocumentNumberSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_document_type_subtitle;
      RandstadFormDataDisplayView profileSettingsDocumentTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsDocumentTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_email_comunications_subtitle;
      RandstadFormDataDisplayView profileSettingsEmailComunicationsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmailComunicationsSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_email_edit;
      RandstadFormSectionDisplayView profileSettingsEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmailEdit == null) {
        break missingId;
      }

      id = R.id.profile_settings_email_subtitle;
      RandstadFormDataDisplayView profileSettingsEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_key_edit;
      RandstadFormSectionDisplayView profileSettingsKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsKeyEdit == null) {
        break missingId;
      }

      id = R.id.profile_settings_key_subtitle;
      RandstadFormDataDisplayView profileSettingsKeySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsKeySubtitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_linear;
      LinearLayout profileSettingsLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsLinear == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because findChildViewById skips the
      // root itself. No id is set here, so this step cannot cause a break. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout profileSettingsMainContainer = (RelativeLayout) rootView;

      id = R.id.profile_settings_nationality_subtitle;
      RandstadFormDataDisplayView profileSettingsNationalitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNationalitySubtitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_notifications_card;
      // Looked up as a plain View, since only the card's own binding needs its concrete type.
      View profileSettingsNotificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNotificationsCard == null) {
        break missingId;
      }
      // The card binding is built straight after the null check, before the later lookups run. If
      // that bind throws, its exception leaves this method unchanged, without the missing-id
      // message below.
      CardActivateNotificationsBinding binding_profileSettingsNotificationsCard = CardActivateNotificationsBinding.bind(profileSettingsNotificationsCard);

      id = R.id.profile_settings_pass_edit;
      RandstadFormSectionDisplayView profileSettingsPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPassEdit == null) {
        break missingId;
      }

      id = R.id.profile_settings_pass_subtitle;
      RandstadFormDataDisplayView profileSettingsPassSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPassSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_phone_edit;
      RandstadFormSectionDisplayView profileSettingsPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPhoneEdit == null) {
        break missingId;
      }

      id = R.id.profile_settings_phone_subtitle;
      RandstadFormDataDisplayView profileSettingsPhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_push_comunications_subtitle;
      RandstadFormDataDisplayView profileSettingsPushComunicationsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPushComunicationsSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_settings_share_card;
      View profileSettingsShareCard = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsShareCard == null) {
        break missingId;
      }
      // The share card follows the same pattern as the notifications card: null check first, then
      // the card's own bind.
      CardShareAppBinding binding_profileSettingsShareCard = CardShareAppBinding.bind(profileSettingsShareCard);

      id = R.id.profile_settings_store_rating_card;
      View profileSettingsStoreRatingCard = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsStoreRatingCard == null) {
        break missingId;
      }
      CardStoreNavigationBinding binding_profileSettingsStoreRatingCard = CardStoreNavigationBinding.bind(profileSettingsStoreRatingCard);

      id = R.id.profile_settings_visualization_edit;
      RandstadFormSectionDisplayView profileSettingsVisualizationEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsVisualizationEdit == null) {
        break missingId;
      }

      id = R.id.profile_settings_visualization_subtitle;
      RandstadFormDataDisplayView profileSettingsVisualizationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsVisualizationSubtitle == null) {
        break missingId;
      }

      // Reached only when all lookups passed. The root is cast again here, giving the same object
      // as profileSettingsMainContainer.
      return new FragmentMainProfileSettingsBinding((RelativeLayout) rootView, deleteAccountButton,
          logoutButton, profileSettingsCommunicationEdit, profileSettingsDocumentEdit,
          profileSettingsDocumentNumberSubtitle, profileSettingsDocumentTypeSubtitle,
          profileSettingsEmailComunicationsSubtitle, profileSettingsEmailEdit,
          profileSettingsEmailSubtitle, profileSettingsKeyEdit, profileSettingsKeySubtitle,
          profileSettingsLinear, profileSettingsMainContainer, profileSettingsNationalitySubtitle,
          binding_profileSettingsNotificationsCard, profileSettingsPassEdit,
          profileSettingsPassSubtitle, profileSettingsPhoneEdit, profileSettingsPhoneSubtitle,
          profileSettingsPushComunicationsSubtitle, binding_profileSettingsShareCard,
          binding_profileSettingsStoreRatingCard, profileSettingsVisualizationEdit,
          profileSettingsVisualizationSubtitle);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:type/entry
    // name, so the message says which view is missing. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than by returning a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
