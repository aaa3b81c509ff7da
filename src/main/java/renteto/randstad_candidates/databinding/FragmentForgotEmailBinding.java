/*
 * Holds typed references to the views of the forgot-email layout, so callers need no per-view
 * findViewById calls. inflate builds the tree from R.layout.fragment_forgot_email and hands its
 * root to bind. bind looks up twenty views by id and passes them, with the root, to the private
 * constructor. A binding therefore exists only when every listed view was found. The first id with
 * no match ends the lookup with a NullPointerException naming that resource. The object keeps no
 * state beyond these final references, and getRoot hands back the root for the caller to attach or
 * display.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentForgotEmailBinding implements ViewBinding {
  /**
   * Root of the bound layout: the same object bind received, narrowed to ConstraintLayout. It is
   * private and exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Because bind builds the object
   * only after every lookup succeeds, none of these fields is null on a returned binding.
   */
  @NonNull
  public final CustomEditText forgotEmailBirthday;

  @NonNull
  public final CustomTextView forgotEmailBirthdayError;

  @NonNull
  public final CustomTextView forgotEmailBirthdayTitle;

  @NonNull
  public final CustomButton forgotEmailButton;

  @NonNull
  public final CustomEditText forgotEmailDocumentNumber;

  @NonNull
  public final CustomTextView forgotEmailDocumentNumberError;

  @NonNull
  public final CustomTextView forgotEmailDocumentNumberTitle;

  @NonNull
  public final CustomTextView forgotEmailInfo;

  @NonNull
  public final CustomEditText forgotEmailNewEmail;

  @NonNull
  public final CustomTextView forgotEmailNewEmailError;

  @NonNull
  public final CustomTextView forgotEmailNewEmailTitle;

  @NonNull
  public final CustomEditText forgotEmailPhone;

  @NonNull
  public final CustomTextView forgotEmailPhoneError;

  @NonNull
  public final RelativeLayout forgotEmailPhoneField;

  @NonNull
  public final Spinner forgotEmailPhonePrefixSpinner;

  @NonNull
  public final CustomTextView forgotEmailPhoneTitle;

  @NonNull
  public final ScrollView forgotEmailScrollView;

  @NonNull
  public final CustomTextView forgotEmailTitle;

  @NonNull
  public final Toolbar forgotEmailToolbar;

  @NonNull
  public final ImageView forgotEmailToolbarBack;

  /**
   * Private, so instances come only from bind; inflate also goes through bind. It stores the
   * references without checking them and relies on bind having already rejected any null.
   */
  private FragmentForgotEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText forgotEmailBirthday, @NonNull CustomTextView forgotEmailBirthdayError,
      @NonNull CustomTextView forgotEmailBirthdayTitle, @NonNull CustomButton forgotEmailButton,
      @NonNull CustomEditText forgotEmailDocumentNumber,
      @NonNull CustomTextView forgotEmailDocumentNumberError,
      @NonNull CustomTextView forgotEmailDocumentNumberTitle,
      @NonNull CustomTextView forgotEmailInfo, @NonNull CustomEditText forgotEmailNewEmail,
      @NonNull CustomTextView forgotEmailNewEmailError,
      @NonNull CustomTextView forgotEmailNewEmailTitle, @NonNull CustomEditText forgotEmailPhone,
      @NonNull CustomTextView forgotEmailPhoneError,
      @NonNull RelativeLayout forgotEmailPhoneField, @NonNull Spinner forgotEmailPhonePrefixSpinner,
      @NonNull CustomTextView forgotEmailPhoneTitle, @NonNull ScrollView forgotEmailScrollView,
      @NonNull CustomTextView forgotEmailTitle, @NonNull Toolbar forgotEmailToolbar,
      @NonNull ImageView forgotEmailToolbarBack) {
    this.rootView = rootView;
    this.forgotEmailBirthday = forgotEmailBirthday;
    this.forgotEmailBirthdayError = forgotEmailBirthdayError;
    this.forgotEmailBirthdayTitle = forgotEmailBirthdayTitle;
    this.forgotEmailButton = forgotEmailButton;
    this.forgotEmailDocumentNumber = forgotEmailDocumentNumber;
    this.forgotEmailDocumentNumberError = forgotEmailDocumentNumberError;
    this.forgotEmailDocumentNumberTitle = forgotEmailDocumentNumberTitle;
    this.forgotEmailInfo = forgotEmailInfo;
    this.forgotEmailNewEmail = forgotEmailNewEmail;
    this.forgotEmailNewEmailError = forgotEmailNewEmailError;
    this.forgotEmailNewEmailTitle = forgotEmailNewEmailTitle;
    this.forgotEmailPhone = forgotEmailPhone;
    this.forgotEmailPhoneError = forgotEmailPhoneError;
    this.forgotEmailPhoneField = forgotEmailPhoneField;
    this.forgotEmailPhonePrefixSpinner = forgotEmailPhonePrefixSpinner;
    this.forgotEmailPhoneTitle = forgotEmailPhoneTitle;
    this.forgotEmailScrollView = forgotEmailScrollView;
    this.forgotEmailTitle = forgotEmailTitle;
    this.forgotEmailToolbar = forgotEmailToolbar;
    this.forgotEmailToolbarBack = forgotEmailToolbarBack;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than View, so callers need no cast.
   * The same object comes back on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false, so LayoutInflater returns the layout's own root
   * rather than the parent, which is the view bind needs. The parent is still passed, so a
   * non-null parent supplies the root's layout params. When attachToParent is true, the root is
   * added afterwards with addView, so parent must then be non-null. A null parent with false
   * yields a detached tree.
   */
  @NonNull
  public static FragmentForgotEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view beneath rootView with ViewBindings.findChildViewById, in the fixed order
   * below. The first failure stops the search, so only one missing id is reported even if several
   * are absent. rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentForgotEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Labeled block: every failed lookup breaks out to the error path, while full success returns
    // from inside. Code after the block therefore runs only on failure.
    missingId: {
      // Example: if the layout lacks forgot_email_button, the first three lookups succeed and id
      // is set to R.id.forgot_email_button. The null check then breaks out, and the message names
      // that id. The sixteen lookups after it are never attempted.
      id = R.id.forgot_email_birthday;
      CustomEditText forgotEmailBirthday = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailBirthday == null) {
        break missingId;
      }

      id = R.id.forgot_email_birthday_error;
      CustomTextView forgotEmailBirthdayError = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailBirthdayError == null) {
        break missingId;
      }

      id = R.id.forgot_email_birthday_title;
      CustomTextView forgotEmailBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.forgot_email_button;
      CustomButton forgotEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailButton == null) {
        break missingId;
      }

      id = R.id.forgot_email_document_number;
      CustomEditText forgotEmailDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailDocumentNumber == null) {
        break missingId;
      }

      id = R.id.forgot_email_document_number_error;
      CustomTextView forgotEmailDocumentNumberError = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailDocumentNumberError == null) {
        break missingId;
      }

      id = R.id.forgot_email_document_number_title;
      CustomTextView forgotEmailDocumentNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailDocumentNumberTitle == null) {
        break missingId;
      }

      id = R.id.forgot_email_info;
      CustomTextView forgotEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailInfo == null) {
        break missingId;
      }

      id = R.id.forgot_email_new_email;
      CustomEditText forgotEmailNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailNewEmail == null) {
        break missingId;
      }

      id = R.id.forgot_email_new_email_error;
      CustomTextView forgotEmailNewEmailError = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailNewEmailError == null) {
        break missingId;
      }

      id = R.id.forgot_email_new_email_title;
      CustomTextView forgotEmailNewEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailNewEmailTitle == null) {
        break missingId;
      }

      id = R.id.forgot_email_phone;
      CustomEditText forgotEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailPhone == null) {
        break missingId;
      }

      id = R.id.forgot_email_phone_error;
      CustomTextView forgotEmailPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailPhoneError == null) {
        break missingId;
      }

      id = R.id.forgot_email_phone_field;
      RelativeLayout forgotEmailPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailPhoneField == null) {
        break missingId;
      }

      id = R.id.forgot_email_phone_prefix_spinner;
      Spinner forgotEmailPhonePrefixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailPhonePrefixSpinner == null) {
        break missingId;
      }

      id = R.id.forgot_email_phone_title;
      CustomTextView forgotEmailPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailPhoneTitle == null) {
        break missingId;
      }

      id = R.id.forgot_email_scroll_view;
      ScrollView forgotEmailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailScrollView == null) {
        break missingId;
      }

      id = R.id.forgot_email_title;
      CustomTextView forgotEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailTitle == null) {
        break missingId;
      }

      id = R.id.forgot_email_toolbar;
      Toolbar forgotEmailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailToolbar == null) {
        break missingId;
      }

      id = R.id.forgot_email_toolbar_back;
      ImageView forgotEmailToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailToolbarBack == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root itself is not looked up,
      // only cast.
      return new FragmentForgotEmailBinding((ConstraintLayout) rootView, forgotEmailBirthday,
          forgotEmailBirthdayError, forgotEmailBirthdayTitle, forgotEmailButton,
          forgotEmailDocumentNumber, forgotEmailDocumentNumberError, forgotEmailDocumentNumberTitle,
          forgotEmailInfo, forgotEmailNewEmail, forgotEmailNewEmailError, forgotEmailNewEmailTitle,
          forgotEmailPhone, forgotEmailPhoneError, forgotEmailPhoneField,
          forgotEmailPhonePrefixSpinner, forgotEmailPhoneTitle, forgotEmailScrollView,
          forgotEmailTitle, forgotEmailToolbar, forgotEmailToolbarBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and runs only after a failure. Throwing here, rather than returning a partial
    // binding, is what lets every public field carry @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
