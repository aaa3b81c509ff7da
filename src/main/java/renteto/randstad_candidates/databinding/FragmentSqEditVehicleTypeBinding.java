/*
 * Holds typed references to the vehicle-type question layout: a title, a body text, a RecyclerView
 * and a nested two-button navigation footer. inflate creates the layout and passes its root to
 * bind, or bind is called on an existing root. bind resolves the footer first and then the three
 * other children in a fixed order, throwing a NullPointerException that names the first view it
 * cannot find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqEditVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterSqNavigationTwoButtonsBinding sqNavigation;

  @NonNull
  public final CustomTextView sqQuestionBody;

  /**
   * bind only locates this list; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView sqQuestionRecyclerView;

  @NonNull
  public final CustomTextView sqQuestionTitle;

  private FragmentSqEditVehicleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterSqNavigationTwoButtonsBinding sqNavigation,
      @NonNull CustomTextView sqQuestionBody, @NonNull RecyclerView sqQuestionRecyclerView,
      @NonNull CustomTextView sqQuestionTitle) {
    this.rootView = rootView;
    this.sqNavigation = sqNavigation;
    this.sqQuestionBody = sqQuestionBody;
    this.sqQuestionRecyclerView = sqQuestionRecyclerView;
    this.sqQuestionTitle = sqQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEditVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself, so bind gets the layout root; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sq_edit_vehicle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEditVehicleTypeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block. Since id is assigned just before each
    // search, it names the view that was missing.
    missingId: {
      id = R.id.sq_navigation;
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // The footer's own binding checks its children too, so a gap inside the footer throws from
      // here before the remaining lookups run.
      FooterSqNavigationTwoButtonsBinding binding_sqNavigation = FooterSqNavigationTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_question_body;
      CustomTextView sqQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionBody == null) {
        break missingId;
      }

      id = R.id.sq_question_recycler_view;
      RecyclerView sqQuestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sq_question_title;
      CustomTextView sqQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type raises
      // ClassCastException here.
      return new FragmentSqEditVehicleTypeBinding((ConstraintLayout) rootView, binding_sqNavigation,
          sqQuestionBody, sqQuestionRecyclerView, sqQuestionTitle);
    }
    // Example: if sq_question_recycler_view were missing, the loop stops there, id holds that
    // value, and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
