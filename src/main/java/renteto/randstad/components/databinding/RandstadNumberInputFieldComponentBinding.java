/*
 * Gives typed access to the views of the number input field layout: a title with an info icon, an
 * editable value and an error text. inflate creates the view tree and hands its root to bind. bind
 * looks up each required child by id and either builds a holder or throws, naming the first id it
 * cannot find. Every field is final and set once in the private constructor, so instances come
 * only from inflate or bind and never change afterwards.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomEditTextComponent;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadNumberInputFieldComponentBinding {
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

  @NonNull
  public static RandstadNumberInputFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params without
    // adding the view. When attachToParent is true the view is added on the next line, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.randstad_number_input_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadNumberInputFieldComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the id that
    // failed. For example, if the title is absent, the error lookup succeeds, id becomes
    // randstad_number_field_title, and the message names that entry; later children are not
    // checked.
    missingId: {
      id = R.id.randstad_number_field_error;
      // The result is cast to the declared type at assignment. A view of another class under this
      // id raises ClassCastException rather than the missing-view error.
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

      // The root itself serves as the container. A root that is not a ConstraintLayout fails here
      // with ClassCastException, but only after all four children were found.
      ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

      return new RandstadNumberInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadNumberFieldError, randstadNumberFieldTitle, randstadNumberFieldTitleInfo,
          randstadNumberFieldValue, randstadSearchBarContainer);
    }
    // getResourceName gives the full "package:id/entry" form of the id, so the message shows the
    // entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
