/*
 * Binds the spinner input layout. inflate builds it and passes the root to bind, which takes the
 * root itself as the container. bind then looks up, in order, the error text, the info icon, the
 * title, the title row and the spinner among the root's descendants. The first view it cannot find
 * stops the lookups and raises a NullPointerException that names its id. Otherwise the root and
 * the six views are stored in final fields for callers to use.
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
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadSpinnerInputComponentBinding {
  /**
   * The same object as randstadSpinnerContainer, because bind passes rootView for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root to ConstraintLayout, since findChildViewById searches
   * only the root's children and their descendants and would never match the root's own id.
   */
  @NonNull
  public final ConstraintLayout randstadSpinnerContainer;

  @NonNull
  public final CustomTextViewComponent randstadSpinnerInputError;

  @NonNull
  public final ImageView randstadSpinnerInputIconInfo;

  @NonNull
  public final CustomTextViewComponent randstadSpinnerInputTitle;

  @NonNull
  public final LinearLayout randstadSpinnerInputTitleLinear;

  @NonNull
  public final Spinner randstadSpinnerInputView;

  private RandstadSpinnerInputComponentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout randstadSpinnerContainer,
      @NonNull final CustomTextViewComponent randstadSpinnerInputError,
      @NonNull final ImageView randstadSpinnerInputIconInfo,
      @NonNull final CustomTextViewComponent randstadSpinnerInputTitle,
      @NonNull final LinearLayout randstadSpinnerInputTitleLinear,
      @NonNull final Spinner randstadSpinnerInputView) {
    this.rootView = rootView;
    this.randstadSpinnerContainer = randstadSpinnerContainer;
    this.randstadSpinnerInputError = randstadSpinnerInputError;
    this.randstadSpinnerInputIconInfo = randstadSpinnerInputIconInfo;
    this.randstadSpinnerInputTitle = randstadSpinnerInputTitle;
    this.randstadSpinnerInputTitleLinear = randstadSpinnerInputTitleLinear;
    this.randstadSpinnerInputView = randstadSpinnerInputView;
  }

  @NonNull
  public static RandstadSpinnerInputComponentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // A non-null parent supplies layout params for the root without attaching it; attachment
    // happens only through addView, so attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.randstad_spinner_input_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSpinnerInputComponentBinding bind(@NonNull final View rootView) {
    int id;
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    ConstraintLayout randstadSpinnerContainer = (ConstraintLayout) rootView;

    // The lookups run in a fixed order and id is updated before each one, so if several views are
    // missing, only the first in this order is reported.
    missingId:
    {
      id = R.id.randstad_spinner_input_error;
      // findChildViewById is generic and its type comes from this variable, so a view with this id
      // but a different class fails the assignment with ClassCastException instead of yielding
      // null.
      final CustomTextViewComponent randstadSpinnerInputError =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputError == null) {
        break missingId;
      }

      id = R.id.randstad_spinner_input_icon_info;
      final ImageView randstadSpinnerInputIconInfo =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputIconInfo == null) {
        break missingId;
      }

      id = R.id.randstad_spinner_input_title;
      final CustomTextViewComponent randstadSpinnerInputTitle =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputTitle == null) {
        break missingId;
      }

      id = R.id.randstad_spinner_input_title_linear;
      final LinearLayout randstadSpinnerInputTitleLinear =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputTitleLinear == null) {
        break missingId;
      }

      id = R.id.randstad_spinner_input_view;
      final Spinner randstadSpinnerInputView =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputView == null) {
        break missingId;
      }

      return new RandstadSpinnerInputComponentBinding((ConstraintLayout) rootView,
          randstadSpinnerContainer,
          randstadSpinnerInputError,
          randstadSpinnerInputIconInfo,
          randstadSpinnerInputTitle,
          randstadSpinnerInputTitleLinear, randstadSpinnerInputView
      );
    }

    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // turns it into "package:id/name" for the message.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
