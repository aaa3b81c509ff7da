/*
 * Wraps the six views of the activity_confirm_phone layout: an editable code field, error and
 * message texts, a resend text, a save button and a toolbar. inflate turns the layout into views
 * and passes the root to bind. bind checks that every view exists before building the binding, so
 * any instance a caller holds has all six fields non-null. The root is cast to RelativeLayout,
 * which the layout must use as its top-level view.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityConfirmPhoneBinding {
  private final RelativeLayout rootView;

  public final CustomEditText confirmPhoneCodeValue;

  public final CustomTextView confirmPhoneError;

  public final CustomTextView confirmPhoneMessage;

  public final CustomTextView confirmPhoneResendBtn;

  public final CustomButton confirmPhoneSaveBtn;

  public final RandstadCollapsedToolbar confirmPhoneToolbar;

  /**
   * Private so that instances come only from bind, which guarantees the non-null fields.
   */
  private ActivityConfirmPhoneBinding(RelativeLayout rootView,
      CustomEditText confirmPhoneCodeValue, CustomTextView confirmPhoneError,
      CustomTextView confirmPhoneMessage, CustomTextView confirmPhoneResendBtn,
      CustomButton confirmPhoneSaveBtn,
      RandstadCollapsedToolbar confirmPhoneToolbar) {
    this.rootView = rootView;
    this.confirmPhoneCodeValue = confirmPhoneCodeValue;
    this.confirmPhoneError = confirmPhoneError;
    this.confirmPhoneMessage = confirmPhoneMessage;
    this.confirmPhoneResendBtn = confirmPhoneResendBtn;
    this.confirmPhoneSaveBtn = confirmPhoneSaveBtn;
    this.confirmPhoneToolbar = confirmPhoneToolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityConfirmPhoneBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityConfirmPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Even when attaching, the inflater is told not to attach, so the returned view is the layout
    // root, which bind needs; the later addView puts it at the end of the parent's children.
    View root = inflater.inflate(R.layout.activity_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so when one returns null the break leaves id
   * pointing at that view. Example: with the resend text absent, the first three lookups pass and
   * the message names confirm_phone_resend_btn.
   */
  public static ActivityConfirmPhoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_phone_code_value;
      CustomEditText confirmPhoneCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneCodeValue == null) {
        break missingId;
      }

      id = R.id.confirm_phone_error;
      CustomTextView confirmPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneError == null) {
        break missingId;
      }

      id = R.id.confirm_phone_message;
      CustomTextView confirmPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneMessage == null) {
        break missingId;
      }

      id = R.id.confirm_phone_resend_btn;
      CustomTextView confirmPhoneResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneResendBtn == null) {
        break missingId;
      }

      id = R.id.confirm_phone_save_btn;
      CustomButton confirmPhoneSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneSaveBtn == null) {
        break missingId;
      }

      id = R.id.confirm_phone_toolbar;
      RandstadCollapsedToolbar confirmPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneToolbar == null) {
        break missingId;
      }

      // All six views were found; a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ActivityConfirmPhoneBinding((RelativeLayout) rootView, confirmPhoneCodeValue,
          confirmPhoneError, confirmPhoneMessage, confirmPhoneResendBtn, confirmPhoneSaveBtn,
          confirmPhoneToolbar);
    }
    // Builds the error text from the resource name of the first view not found, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
