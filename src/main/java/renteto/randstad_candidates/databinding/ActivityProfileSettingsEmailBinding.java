/*
 * Gives typed access to the views of the activity_profile_settings_email layout, so callers can
 * reach its form, toolbar, email displays, inputs and save button without their own id lookups.
 * inflate turns the layout resource into a view tree and passes its root to bind, and bind can
 * also be called on a tree already inflated from this layout. bind resolves every required child
 * before it builds the object, so an instance exists only when all eight views were found, and
 * each reference is final and set once.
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
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityProfileSettingsEmailBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view that was given to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadForm profileSettingsEmailForm;

  @NonNull
  public final RandstadCollapsedToolbar profileSettingsEmailToolbar;

  @NonNull
  public final CustomTextView settingsActualEmailTitle;

  @NonNull
  public final RandstadFormDataDisplayView settingsActualEmailValue;

  @NonNull
  public final RandstadTextInputField settingsConfirmEmailValue;

  @NonNull
  public final CustomButton settingsEditEmailSaveBtn;

  @NonNull
  public final CustomTextViewComponent settingsNewEmailMainTitle;

  @NonNull
  public final RandstadTextInputField settingsNewEmailValue;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been checked
   * for null before this runs.
   */
  private ActivityProfileSettingsEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadForm profileSettingsEmailForm,
      @NonNull RandstadCollapsedToolbar profileSettingsEmailToolbar,
      @NonNull CustomTextView settingsActualEmailTitle,
      @NonNull RandstadFormDataDisplayView settingsActualEmailValue,
      @NonNull RandstadTextInputField settingsConfirmEmailValue,
      @NonNull CustomButton settingsEditEmailSaveBtn,
      @NonNull CustomTextViewComponent settingsNewEmailMainTitle,
      @NonNull RandstadTextInputField settingsNewEmailValue) {
    this.rootView = rootView;
    this.profileSettingsEmailForm = profileSettingsEmailForm;
    this.profileSettingsEmailToolbar = profileSettingsEmailToolbar;
    this.settingsActualEmailTitle = settingsActualEmailTitle;
    this.settingsActualEmailValue = settingsActualEmailValue;
    this.settingsConfirmEmailValue = settingsConfirmEmailValue;
    this.settingsEditEmailSaveBtn = settingsEditEmailSaveBtn;
    this.settingsNewEmailMainTitle = settingsNewEmailMainTitle;
    this.settingsNewEmailValue = settingsNewEmailValue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container and stays
    // detached until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is fixed to false because
    // inflating with true would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_profile_settings_email, parent, false);
    if (attachToParent) {
      // The root is added after inflation but before bind runs. When attachToParent is true,
      // parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Any break leaves this block, skips the return and reaches the exception with id still set to
    // the lookup that failed. For example, if the toolbar is absent, the form found first is
    // dropped and id holds R.id.profile_settings_email_toolbar.
    missingId: {
      id = R.id.profile_settings_email_form;
      // findChildViewById searches the root's descendants for this id and returns the first match
      // or null. The result is assigned to the declared type, so a view of another class under
      // this id fails with ClassCastException.
      RandstadForm profileSettingsEmailForm = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmailForm == null) {
        break missingId;
      }

      id = R.id.profile_settings_email_toolbar;
      RandstadCollapsedToolbar profileSettingsEmailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEmailToolbar == null) {
        break missingId;
      }

      id = R.id.settings_actual_email_title;
      CustomTextView settingsActualEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsActualEmailTitle == null) {
        break missingId;
      }

      id = R.id.settings_actual_email_value;
      RandstadFormDataDisplayView settingsActualEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (settingsActualEmailValue == null) {
        break missingId;
      }

      id = R.id.settings_confirm_email_value;
      RandstadTextInputField settingsConfirmEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (settingsConfirmEmailValue == null) {
        break missingId;
      }

      id = R.id.settings_edit_email_save_btn;
      CustomButton settingsEditEmailSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditEmailSaveBtn == null) {
        break missingId;
      }

      id = R.id.settings_new_email_main_title;
      CustomTextViewComponent settingsNewEmailMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewEmailMainTitle == null) {
        break missingId;
      }

      id = R.id.settings_new_email_value;
      RandstadTextInputField settingsNewEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewEmailValue == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed. The cast requires the bound root to be a
      // RelativeLayout, even when every child was present.
      return new ActivityProfileSettingsEmailBinding((RelativeLayout) rootView,
          profileSettingsEmailForm, profileSettingsEmailToolbar, settingsActualEmailTitle,
          settingsActualEmailValue, settingsConfirmEmailValue, settingsEditEmailSaveBtn,
          settingsNewEmailMainTitle, settingsNewEmailValue);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
