/*
 * Binds the spinner input layout R.layout.randstad_spinner_input_component_rc to typed fields: the
 * root ConstraintLayout, also kept as the container, an error text, an info icon, a title text,
 * the LinearLayout around the title and the Spinner itself. inflate builds the tree and passes its
 * root to bind. bind searches the five children by id in a fixed order and returns a binding
 * holding them all, or throws a NullPointerException naming the first child it could not find. No
 * partly filled binding can exist.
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

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadSpinnerInputComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private RandstadSpinnerInputComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadSpinnerContainer,
      @NonNull CustomTextViewComponent randstadSpinnerInputError,
      @NonNull ImageView randstadSpinnerInputIconInfo,
      @NonNull CustomTextViewComponent randstadSpinnerInputTitle,
      @NonNull LinearLayout randstadSpinnerInputTitleLinear, @NonNull Spinner randstadSpinnerInputView) {
    this.rootView = rootView;
    this.randstadSpinnerContainer = randstadSpinnerContainer;
    this.randstadSpinnerInputError = randstadSpinnerInputError;
    this.randstadSpinnerInputIconInfo = randstadSpinnerInputIconInfo;
    this.randstadSpinnerInputTitle = randstadSpinnerInputTitle;
    this.randstadSpinnerInputTitleLinear = randstadSpinnerInputTitleLinear;
    this.randstadSpinnerInputView = randstadSpinnerInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadSpinnerInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root of this layout, not parent, is
    // returned and bound. parent only shapes its layout params until addView is called.
    View root = inflater.inflate(R.layout.randstad_spinner_input_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSpinnerInputComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is taken by cast because it is the root. This throws ClassCastException
      // before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout randstadSpinnerContainer = (ConstraintLayout) rootView;

      // Searches run error, info icon, title, title row, spinner. Each assigns id first, so a
      // later break reports exactly the view that was null.
      id = R.id.randstad_spinner_input_error;
      CustomTextViewComponent randstadSpinnerInputError = ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputError == null) {
        break missingId;
      }

      id = R.id.randstad_spinner_input_icon_info;
      ImageView randstadSpinnerInputIconInfo = ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputIconInfo == null) {
        break missingId;
      }

      id = R.id.randstad_spinner_input_title;
      CustomTextViewComponent randstadSpinnerInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputTitle == null) {
        break missingId;
      }

      // The title and icon are searched across all descendants of the root, so they are found
      // whether or not they sit inside this LinearLayout.
      id = R.id.randstad_spinner_input_title_linear;
      LinearLayout randstadSpinnerInputTitleLinear = ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputTitleLinear == null) {
        break missingId;
      }

      id = R.id.randstad_spinner_input_view;
      Spinner randstadSpinnerInputView = ViewBindings.findChildViewById(rootView, id);
      if (randstadSpinnerInputView == null) {
        break missingId;
      }

      return new RandstadSpinnerInputComponentBinding((ConstraintLayout) rootView,
          randstadSpinnerContainer, randstadSpinnerInputError, randstadSpinnerInputIconInfo,
          randstadSpinnerInputTitle, randstadSpinnerInputTitleLinear, randstadSpinnerInputView);
    }
    // For example, if only the spinner is missing, the four earlier lookups succeed, id holds the
    // spinner id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
