/*
 * Wraps the activity_profile_settings_phone layout in an object whose final fields point at its
 * form, toolbar, current-phone title and display, two phone-number inputs, a second title and a
 * save button. A caller either inflates the layout through inflate, which then calls bind on the
 * new root, or calls bind on a tree it inflated itself. bind fills the fields one id at a time and
 * refuses to build the object if any is absent, reporting the missing id by resource name. Once
 * built, the binding only holds references and does no further lookups.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.display.RandstadFormDataDisplayView;
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadPhoneNumberInputField;
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityProfileSettingsPhoneBinding {
  /**
   * The root is private; callers reach it through getRoot. It is the RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadForm profileSettingsPhoneForm;

  @NonNull
  public final RandstadCollapsedToolbar profileSettingsPhoneToolbar;

  @NonNull
  public final CustomTextView settingsActualPhoneMainTitle;

  @NonNull
  public final RandstadFormDataDisplayView settingsActualPhoneSubtitle;

  /**
   * settingsConfirmPhoneValue and settingsNewPhoneValue have the same type. Swapping their ids in
   * the layout would bind without error but reverse their roles.
   */
  @NonNull
  public final RandstadPhoneNumberInputField settingsConfirmPhoneValue;

  @NonNull
  public final CustomButton settingsEditPhoneSaveBtn;

  @NonNull
  public final CustomTextViewComponent settingsNewPhoneMainTitle;

  @NonNull
  public final RandstadPhoneNumberInputField settingsNewPhoneValue;

  private ActivityProfileSettingsPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadForm profileSettingsPhoneForm,
      @NonNull RandstadCollapsedToolbar profileSettingsPhoneToolbar,
      @NonNull CustomTextView settingsActualPhoneMainTitle,
      @NonNull RandstadFormDataDisplayView settingsActualPhoneSubtitle,
      @NonNull RandstadPhoneNumberInputField settingsConfirmPhoneValue,
      @NonNull CustomButton settingsEditPhoneSaveBtn,
      @NonNull CustomTextViewComponent settingsNewPhoneMainTitle,
      @NonNull RandstadPhoneNumberInputField settingsNewPhoneValue) {
    this.rootView = rootView;
    this.profileSettingsPhoneForm = profileSettingsPhoneForm;
    this.profileSettingsPhoneToolbar = profileSettingsPhoneToolbar;
    this.settingsActualPhoneMainTitle = settingsActualPhoneMainTitle;
    this.settingsActualPhoneSubtitle = settingsActualPhoneSubtitle;
    this.settingsConfirmPhoneValue = settingsConfirmPhoneValue;
    this.settingsEditPhoneSaveBtn = settingsEditPhoneSaveBtn;
    this.settingsNewPhoneMainTitle = settingsNewPhoneMainTitle;
    this.settingsNewPhoneValue = settingsNewPhoneValue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and its layout
    // params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. Attaching through the
    // inflater would make it return the parent, which bind would then cast and search as if it
    // were the layout root.
    View root = inflater.inflate(R.layout.activity_profile_settings_phone, parent, false);
    if (attachToParent) {
      // Manual attach happens before binding, so the root is already a child of parent when bind
      // runs. This path requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // The exit path for a missing view: breaking out skips the return and lands on the message
    // lookup. Because id is reassigned before each search, it always holds the id of the lookup
    // that returned null.
    missingId: {
      id = R.id.profile_settings_phone_form;
      RandstadForm profileSettingsPhoneForm = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPhoneForm == null) {
        break missingId;
      }

      id = R.id.profile_settings_phone_toolbar;
      RandstadCollapsedToolbar profileSettingsPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPhoneToolbar == null) {
        break missingId;
      }

      id = R.id.settings_actual_phone_main_title;
      CustomTextView settingsActualPhoneMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsActualPhoneMainTitle == null) {
        break missingId;
      }

      id = R.id.settings_actual_phone_subtitle;
      // A view with this id but a different class would pass the null check and then fail on the
      // assignment with ClassCastException.
      RandstadFormDataDisplayView settingsActualPhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsActualPhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_confirm_phone_value;
      RandstadPhoneNumberInputField settingsConfirmPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (settingsConfirmPhoneValue == null) {
        break missingId;
      }

      id = R.id.settings_edit_phone_save_btn;
      CustomButton settingsEditPhoneSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditPhoneSaveBtn == null) {
        break missingId;
      }

      id = R.id.settings_new_phone_main_title;
      CustomTextViewComponent settingsNewPhoneMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewPhoneMainTitle == null) {
        break missingId;
      }

      id = R.id.settings_new_phone_value;
      RandstadPhoneNumberInputField settingsNewPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewPhoneValue == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root must be a RelativeLayout, or this
      // cast throws.
      return new ActivityProfileSettingsPhoneBinding((RelativeLayout) rootView,
          profileSettingsPhoneForm, profileSettingsPhoneToolbar, settingsActualPhoneMainTitle,
          settingsActualPhoneSubtitle, settingsConfirmPhoneValue, settingsEditPhoneSaveBtn,
          settingsNewPhoneMainTitle, settingsNewPhoneValue);
    }
    // Turns the numeric id into its package:type/entry resource name, so the error text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
