/*
 * Binds fragment_sq_edit_availability: a question title text view plus two included layouts, an
 * availability edit body and a two-button footer, each wrapped in its own binding type. bind
 * resolves them in the order include, footer, title. Each include is found as a plain view and
 * passed to its binding's bind before the next lookup. inflate only creates the tree and forwards
 * the root to bind.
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

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqEditAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvailabilityEditBodyBinding availabilityInclude;

  @NonNull
  public final FooterSqLicenseVehicleTwoButtonsBinding sqNavigation;

  @NonNull
  public final CustomTextView sqQuestionTitle;

  private FragmentSqEditAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvailabilityEditBodyBinding availabilityInclude,
      @NonNull FooterSqLicenseVehicleTwoButtonsBinding sqNavigation,
      @NonNull CustomTextView sqQuestionTitle) {
    this.rootView = rootView;
    this.availabilityInclude = availabilityInclude;
    this.sqNavigation = sqNavigation;
    this.sqQuestionTitle = sqQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, depends on the false flag; a non-null parent is
    // still needed when attachToParent is true, for the addView call below.
    View root = inflater.inflate(R.layout.fragment_sq_edit_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEditAvailabilityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // If availability_include is absent, neither nested bind runs and the message names
      // availability_include. If it exists but sq_navigation does not,
      // AvailabilityEditBodyBinding.bind has already run.
      id = R.id.availability_include;
      View availabilityInclude = ViewBindings.findChildViewById(rootView, id);
      if (availabilityInclude == null) {
        break missingId;
      }
      AvailabilityEditBodyBinding binding_availabilityInclude = AvailabilityEditBodyBinding.bind(availabilityInclude);

      id = R.id.sq_navigation;
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind leaves the method as it is, so
      // sq_question_title is never checked in that case.
      FooterSqLicenseVehicleTwoButtonsBinding binding_sqNavigation = FooterSqLicenseVehicleTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_question_title;
      CustomTextView sqQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionTitle == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException.
      return new FragmentSqEditAvailabilityBinding((ConstraintLayout) rootView,
          binding_availabilityInclude, binding_sqNavigation, sqQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
