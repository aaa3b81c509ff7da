/*
 * Gives typed access to the views of the activity_email_login layout, so callers do not repeat id
 * lookups. Callers either inflate the layout, which then hands the new tree to bind, or pass an
 * already inflated root to bind directly. bind looks up five required descendants in a fixed order
 * and builds the instance only when every one is found. Otherwise it throws an exception that
 * names the first missing id. The fields are final, so one binding stays valid for as long as its
 * view tree is used.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.ui.components.commons.RandstadForm;
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadPasswordTextInputField;
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField;
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar;

public final class ActivityEmailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton emailLoginButton;

  @NonNull
  public final RandstadForm emailLoginForm;

  @NonNull
  public final RandstadPasswordTextInputField emailLoginPassword;

  @NonNull
  public final RandstadCollapsedToolbar emailLoginToolbar;

  @NonNull
  public final RandstadTextInputField emailLoginUser;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ActivityEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton emailLoginButton, @NonNull RandstadForm emailLoginForm,
      @NonNull RandstadPasswordTextInputField emailLoginPassword,
      @NonNull RandstadCollapsedToolbar emailLoginToolbar,
      @NonNull RandstadTextInputField emailLoginUser) {
    this.rootView = rootView;
    this.emailLoginButton = emailLoginButton;
    this.emailLoginForm = emailLoginForm;
    this.emailLoginPassword = emailLoginPassword;
    this.emailLoginToolbar = emailLoginToolbar;
    this.emailLoginUser = emailLoginUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving the attaching to the step below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if the button is found but the form is not, id still holds the form's id at the
    // break, so the message names the form. When several views are missing, the earliest check in
    // this order is the one reported.
    missingId: {
      id = R.id.email_login_button;
      CustomButton emailLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginButton == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      RandstadForm emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_login_password;
      RandstadPasswordTextInputField emailLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginPassword == null) {
        break missingId;
      }

      id = R.id.email_login_toolbar;
      RandstadCollapsedToolbar emailLoginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginToolbar == null) {
        break missingId;
      }

      id = R.id.email_login_user;
      RandstadTextInputField emailLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginUser == null) {
        break missingId;
      }

      return new ActivityEmailLoginBinding((ConstraintLayout) rootView, emailLoginButton,
          emailLoginForm, emailLoginPassword, emailLoginToolbar, emailLoginUser);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
