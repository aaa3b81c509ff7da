/*
 * Typed access to the fragment_session_login_mail_fragment layout, a RelativeLayout root with a
 * container, two edit fields, two buttons, two error text views, a recover-email text and a text
 * input layout. inflate creates the tree detached, attaches it when asked, and passes the root to
 * bind; bind looks up the nine children in a fixed order inside a labelled block and constructs
 * the binding only if all are present. The id variable is overwritten before each lookup, so when
 * one is missing the thrown NullPointerException names the first absent view.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSessionLoginMailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sessionMailContainer;

  @NonNull
  public final CustomButton sessionMailForgotBtn;

  @NonNull
  public final CustomButton sessionMailLoginBtn;

  @NonNull
  public final CustomEditText sessionMailPass;

  @NonNull
  public final CustomTextView sessionMailPassError;

  /**
   * Typed as the material TextInputLayout, so the view with this id must be that class or a
   * subclass; another type fails with a ClassCastException where the generic lookup result is
   * assigned.
   */
  @NonNull
  public final TextInputLayout sessionMailPassInputLayout;

  @NonNull
  public final CustomTextView sessionMailRecoverEmail;

  @NonNull
  public final CustomEditText sessionMailUser;

  @NonNull
  public final CustomTextView sessionMailUserError;

  /**
   * Private: only bind calls it, after each of the nine arguments has passed its null check, and
   * the final fields keep pointing at the views found at bind time.
   */
  private FragmentSessionLoginMailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout sessionMailContainer, @NonNull CustomButton sessionMailForgotBtn,
      @NonNull CustomButton sessionMailLoginBtn, @NonNull CustomEditText sessionMailPass,
      @NonNull CustomTextView sessionMailPassError,
      @NonNull TextInputLayout sessionMailPassInputLayout,
      @NonNull CustomTextView sessionMailRecoverEmail, @NonNull CustomEditText sessionMailUser,
      @NonNull CustomTextView sessionMailUserError) {
    this.rootView = rootView;
    this.sessionMailContainer = sessionMailContainer;
    this.sessionMailForgotBtn = sessionMailForgotBtn;
    this.sessionMailLoginBtn = sessionMailLoginBtn;
    this.sessionMailPass = sessionMailPass;
    this.sessionMailPassError = sessionMailPassError;
    this.sessionMailPassInputLayout = sessionMailPassInputLayout;
    this.sessionMailRecoverEmail = sessionMailRecoverEmail;
    this.sessionMailUser = sessionMailUser;
    this.sessionMailUserError = sessionMailUserError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionLoginMailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the return value for bind while parent still supplies
    // layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_session_login_mail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionLoginMailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives a break and can be reported below.
    int id;
    missingId: {
      id = R.id.session_mail_container;
      LinearLayout sessionMailContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionMailContainer == null) {
        break missingId;
      }

      id = R.id.session_mail_forgotBtn;
      CustomButton sessionMailForgotBtn = ViewBindings.findChildViewById(rootView, id);
      if (sessionMailForgotBtn == null) {
        break missingId;
      }

      id = R.id.session_mail_loginBtn;
      CustomButton sessionMailLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (sessionMailLoginBtn == null) {
        break missingId;
      }

      id = R.id.session_mail_pass;
      CustomEditText sessionMailPass = ViewBindings.findChildViewById(rootView, id);
      if (sessionMailPass == null) {
        break missingId;
      }

      id = R.id.session_mail_pass_error;
      CustomTextView sessionMailPassError = ViewBindings.findChildViewById(rootView, id);
      if (sessionMailPassError == null) {
        break missingId;
      }

      id = R.id.session_mail_pass_input_layout;
      TextInputLayout sessionMailPassInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionMailPassInputLayout == null) {
        break missingId;
      }

      id = R.id.session_mail_recover_email;
      CustomTextView sessionMailRecoverEmail = ViewBindings.findChildViewById(rootView, id);
      if (sessionMailRecoverEmail == null) {
        break missingId;
      }

      id = R.id.session_mail_user;
      CustomEditText sessionMailUser = ViewBindings.findChildViewById(rootView, id);
      if (sessionMailUser == null) {
        break missingId;
      }

      id = R.id.session_mail_user_error;
      CustomTextView sessionMailUserError = ViewBindings.findChildViewById(rootView, id);
      if (sessionMailUserError == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a RelativeLayout for this cast.
      return new FragmentSessionLoginMailFragmentBinding((RelativeLayout) rootView,
          sessionMailContainer, sessionMailForgotBtn, sessionMailLoginBtn, sessionMailPass,
          sessionMailPassError, sessionMailPassInputLayout, sessionMailRecoverEmail, sessionMailUser,
          sessionMailUserError);
    }
    // For example, if the user error view is the only one absent, eight lookups pass, the ninth
    // breaks with id equal to R.id.session_mail_user_error, and the message ends in
    // id/session_mail_user_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
