/*
 * Binds the phone number input layout, which pairs a prefix spinner with an editable number, to
 * typed references. inflate creates the views and calls bind. bind finds the row container, error,
 * title, info icon, number field and prefix spinner by ID in that order. It returns a binding
 * whose fields all point into one root, or throws naming the first missing view. The root
 * ConstraintLayout is held both privately for getRoot and publicly as randstadSearchBarContainer.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomEditTextComponent;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadPhoneNumberInputFieldComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first view bind looks for. If a layout lacks both it and the spinner, the error
   * names edit_personal_data_phone_container, not the spinner.
   */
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
   * The spinner is typed as a plain Spinner, so bind accepts any Spinner subclass under this ID.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadPhoneNumberInputFieldComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView runs afterwards when attachToParent is
    // true. A null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.randstad_phone_number_input_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadPhoneNumberInputFieldComponentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup target, so leaving the block by break leaves the
    // failing ID in it for the message after the block.
    missingId: {
      id = R.id.edit_personal_data_phone_container;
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

      // The root cannot be found with findChildViewById, which looks only among its children, so
      // it is cast directly. A root of another class throws ClassCastException here.
      ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

      // Arguments are positional, and several share a type, so this order must match the
      // constructor's parameters. Swapping the error and title views would still compile but would
      // bind each to the other's field.
      return new RandstadPhoneNumberInputFieldComponentBinding((ConstraintLayout) rootView,
          editPersonalDataPhoneContainer, randstadPhoneNumberFieldError,
          randstadPhoneNumberFieldTitle, randstadPhoneNumberFieldTitleInfo,
          randstadPhoneNumberFieldValue, randstadPhonePrefixValue, randstadSearchBarContainer);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the message points
    // to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
