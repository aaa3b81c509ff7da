/*
 * Binds the views of the activity_profile_settings_password layout to typed final fields: three
 * password inputs, a form, a collapsed toolbar, two text views and a save button. Both inflate
 * overloads end in bind, which also serves trees inflated elsewhere from this layout. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. A returned instance therefore always holds non-null
 * references for the lifetime of the view tree it came from.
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
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadPasswordTextInputField;
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityProfileSettingsPasswordBinding {
  /**
   * Exposed only through getRoot, which returns the view passed to bind after casting it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadForm profileSettingsPasswordForm;

  @NonNull
  public final RandstadCollapsedToolbar profileSettingsPasswordToolbar;

  @NonNull
  public final CustomTextView settingsActualPassSubtitle;

  /**
   * settingsConfirmPass, settingsNewPass and settingsOldPass share one type, so the binding cannot
   * tell them apart. Only the id used in bind decides which view ends up in which field.
   */
  @NonNull
  public final RandstadPasswordTextInputField settingsConfirmPass;

  @NonNull
  public final CustomButton settingsEditSaveBtn;

  @NonNull
  public final RandstadPasswordTextInputField settingsNewPass;

  @NonNull
  public final CustomTextViewComponent settingsNewPassMainTitle;

  @NonNull
  public final RandstadPasswordTextInputField settingsOldPass;

  private ActivityProfileSettingsPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadForm profileSettingsPasswordForm,
      @NonNull RandstadCollapsedToolbar profileSettingsPasswordToolbar,
      @NonNull CustomTextView settingsActualPassSubtitle,
      @NonNull RandstadPasswordTextInputField settingsConfirmPass,
      @NonNull CustomButton settingsEditSaveBtn,
      @NonNull RandstadPasswordTextInputField settingsNewPass,
      @NonNull CustomTextViewComponent settingsNewPassMainTitle,
      @NonNull RandstadPasswordTextInputField settingsOldPass) {
    this.rootView = rootView;
    this.profileSettingsPasswordForm = profileSettingsPasswordForm;
    this.profileSettingsPasswordToolbar = profileSettingsPasswordToolbar;
    this.settingsActualPassSubtitle = settingsActualPassSubtitle;
    this.settingsConfirmPass = settingsConfirmPass;
    this.settingsEditSaveBtn = settingsEditSaveBtn;
    this.settingsNewPass = settingsNewPass;
    this.settingsNewPassMainTitle = settingsNewPassMainTitle;
    this.settingsOldPass = settingsOldPass;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a container. The root is left detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. Attaching is done by
    // hand below, so bind always receives the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile_settings_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the eight ids. With attachToParent true, the
    // root is already in the parent by that point.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // The labeled block gives all eight lookups one failure exit. A break jumps past the
    // constructor call to the message lookup, and id names whichever view was missing first in
    // this order.
    missingId: {
      id = R.id.profile_settings_password_form;
      RandstadForm profileSettingsPasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPasswordForm == null) {
        break missingId;
      }

      id = R.id.profile_settings_password_toolbar;
      RandstadCollapsedToolbar profileSettingsPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.settings_actual_pass_subtitle;
      CustomTextView settingsActualPassSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsActualPassSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_confirm_pass;
      // The lookup covers the root's descendants, not the root itself. A null result means no view
      // in the tree carries this id.
      RandstadPasswordTextInputField settingsConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (settingsConfirmPass == null) {
        break missingId;
      }

      id = R.id.settings_edit_save_btn;
      CustomButton settingsEditSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditSaveBtn == null) {
        break missingId;
      }

      id = R.id.settings_new_pass;
      RandstadPasswordTextInputField settingsNewPass = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewPass == null) {
        break missingId;
      }

      id = R.id.settings_new_pass_main_title;
      CustomTextViewComponent settingsNewPassMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewPassMainTitle == null) {
        break missingId;
      }

      id = R.id.settings_old_pass;
      RandstadPasswordTextInputField settingsOldPass = ViewBindings.findChildViewById(rootView, id);
      if (settingsOldPass == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. The cast assumes the layout's root element is a
      // RelativeLayout.
      return new ActivityProfileSettingsPasswordBinding((RelativeLayout) rootView,
          profileSettingsPasswordForm, profileSettingsPasswordToolbar, settingsActualPassSubtitle,
          settingsConfirmPass, settingsEditSaveBtn, settingsNewPass, settingsNewPassMainTitle,
          settingsOldPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so no field of a
    // constructed instance is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
