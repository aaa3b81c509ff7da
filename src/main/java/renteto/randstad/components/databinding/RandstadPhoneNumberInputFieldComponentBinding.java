/*
 * Binds the phone number input layout: a LinearLayout container, a prefix spinner, a number edit
 * text, a title with an info icon, and an error text. inflate and bind form one path. inflate
 * creates the view tree, and bind resolves six required children by id in the order their fields
 * are declared, then wraps them and the root in a holder with final fields. A missing child aborts
 * binding with a NullPointerException naming its resource id, so callers never receive a partly
 * filled holder.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomEditTextComponent;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadPhoneNumberInputFieldComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editPersonalDataPhoneContainer;

  @NonNull
  public final CustomTextViewComponent randstadPhoneNumberFieldError;

  @NonNull
  public final CustomTextViewComponent randstadPhoneNumberFieldTitle;

  @NonNull
  public final ImageView randstadPhoneNumberFieldTitleInfo;

  @NonNull
  public final CustomEditTextComponent randstadPhoneNumberFieldValue;

  /**
   * The prefix spinner is looked up last, so a missing spinner is reported only when every other
   * child exists.
   */
  @NonNull
  public final Spinner randstadPhonePrefixValue;

  @NonNull
  public final ConstraintLayout randstadSearchBarContainer;

  private RandstadPhoneNumberInputFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editPersonalDataPhoneContainer,
      @NonNull CustomTextViewComponent randstadPhoneNumberFieldError,
      @NonNull CustomTextViewComponent randstadPhoneNumberFieldTitle,
      @NonNull ImageView randstadPhoneNumberFieldTitleInfo,
      @NonNull CustomEditTextComponent randstadPhoneNumberFieldValue,
      @NonNull Spinner randstadPhonePrefixValue,
      @NonNull ConstraintLayout randstadSearchBarContainer) {
    this.rootView = rootView;
    this.editPersonalDataPhoneContainer = editPersonalDataPhoneContainer;
    this.randstadPhoneNumberFieldError = randstadPhoneNumberFieldError;
    this.randstadPhoneNumberFieldTitle = randstadPhoneNumberFieldTitle;
    this.randstadPhoneNumberFieldTitleInfo = randstadPhoneNumberFieldTitleInfo;
    this.randstadPhoneNumberFieldValue = randstadPhoneNumberFieldValue;
    this.randstadPhonePrefixValue = randstadPhonePrefixValue;
    this.randstadSearchBarContainer = randstadSearchBarContainer;
  }

  @NonNull
  public static RandstadPhoneNumberInputFieldComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is attached on the next line when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.randstad_phone_number_input_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadPhoneNumberInputFieldComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failing child. For
    // instance, a missing error text stops the sequence after the container lookup, with id equal
    // to randstad_phone_number_field_error.
    missingId: {
      id = R.id.edit_personal_data_phone_container;
      // The declared type is enforced by a cast at this assignment. A view of another class under
      // the id throws ClassCastException rather than the missing-view error.
      LinearLayout editPersonalDataPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDataPhoneContainer == null) {
        break missingId;
      }

      id = R.id.randstad_phone_number_field_error;
      CustomTextViewComponent randstadPhoneNumberFieldError = ViewBindings.findChildViewById(rootView, id);
      if (randstadPhoneNumberFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_phone_number_field_title;
      CustomTextViewComponent randstadPhoneNumberFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadPhoneNumberFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_phone_number_field_title_info;
      ImageView randstadPhoneNumberFieldTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (randstadPhoneNumberFieldTitleInfo == null) {
        break missingId;
      }

      id = R.id.randstad_phone_number_field_value;
      CustomEditTextComponent randstadPhoneNumberFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (randstadPhoneNumberFieldValue == null) {
        break missingId;
      }

      id = R.id.randstad_phone_prefix_value;
      Spinner randstadPhonePrefixValue = ViewBindings.findChildViewById(rootView, id);
      if (randstadPhonePrefixValue == null) {
        break missingId;
      }

      // The root is reused as the container field. A root that is not a ConstraintLayout fails
      // here with ClassCastException, after all six lookups succeeded.
      ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

      return new RandstadPhoneNumberInputFieldComponentBinding((ConstraintLayout) rootView,
          editPersonalDataPhoneContainer, randstadPhoneNumberFieldError,
          randstadPhoneNumberFieldTitle, randstadPhoneNumberFieldTitleInfo,
          randstadPhoneNumberFieldValue, randstadPhonePrefixValue, randstadSearchBarContainer);
    }
    // getResourceName renders id as "package:id/entry", so the message names the first missing
    // child by its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
