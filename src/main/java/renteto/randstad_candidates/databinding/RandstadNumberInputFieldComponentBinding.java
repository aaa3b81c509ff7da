/*
 * Wraps the number input field layout. inflate creates the views and delegates to bind, which
 * finds the error text, title, info icon and editable value by ID and exposes them as final
 * fields. The root also serves as the container field, so getRoot and randstadSearchBarContainer
 * return the same ConstraintLayout. If any looked-up child is missing, binding stops with a
 * NullPointerException naming that child's ID.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomEditTextComponent;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadNumberInputFieldComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent randstadNumberFieldError;

  @NonNull
  public final CustomTextViewComponent randstadNumberFieldTitle;

  @NonNull
  public final ImageView randstadNumberFieldTitleInfo;

  @NonNull
  public final CustomEditTextComponent randstadNumberFieldValue;

  /**
   * This is the same object as rootView, since bind fills both from the root it receives.
   */
  @NonNull
  public final ConstraintLayout randstadSearchBarContainer;

  private RandstadNumberInputFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent randstadNumberFieldError,
      @NonNull CustomTextViewComponent randstadNumberFieldTitle,
      @NonNull ImageView randstadNumberFieldTitleInfo,
      @NonNull CustomEditTextComponent randstadNumberFieldValue,
      @NonNull ConstraintLayout randstadSearchBarContainer) {
    this.rootView = rootView;
    this.randstadNumberFieldError = randstadNumberFieldError;
    this.randstadNumberFieldTitle = randstadNumberFieldTitle;
    this.randstadNumberFieldTitleInfo = randstadNumberFieldTitleInfo;
    this.randstadNumberFieldValue = randstadNumberFieldValue;
    this.randstadSearchBarContainer = randstadSearchBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadNumberInputFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params. Attaching happens afterwards and only when
    // asked, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.randstad_number_input_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadNumberInputFieldComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the last attempted ID. If the error and title views
    // exist but the info icon does not, the exception names randstad_number_field_title_info, even
    // when the value field is also absent, because later lookups never run.
    missingId: {
      id = R.id.randstad_number_field_error;
      CustomTextViewComponent randstadNumberFieldError = ViewBindings.findChildViewById(rootView, id);
      if (randstadNumberFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_number_field_title;
      CustomTextViewComponent randstadNumberFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadNumberFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_number_field_title_info;
      ImageView randstadNumberFieldTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (randstadNumberFieldTitleInfo == null) {
        break missingId;
      }

      id = R.id.randstad_number_field_value;
      CustomEditTextComponent randstadNumberFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (randstadNumberFieldValue == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches the root's
      // children rather than the root itself. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

      return new RandstadNumberInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadNumberFieldError, randstadNumberFieldTitle, randstadNumberFieldTitleInfo,
          randstadNumberFieldValue, randstadSearchBarContainer);
    }
    // getResourceName turns the failing integer ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
