/*
 * Holds typed references to the multiple-choice question layout: a title, a body text, a
 * RecyclerView and a nested two-button navigation footer. inflate creates the layout and hands its
 * root to bind, or bind is applied to a root inflated elsewhere. bind checks the footer and then
 * each remaining child in a fixed order, so an instance exists only when all of them were found.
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

public final class FragmentSqQuestionMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterSqNavigationTwoButtonsBinding sqNavigation;

  @NonNull
  public final CustomTextView sqQuestionBody;

  /**
   * bind only finds this list; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView sqQuestionRecyclerView;

  @NonNull
  public final CustomTextView sqQuestionTitle;

  private FragmentSqQuestionMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSqQuestionMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, keeping bind's argument the layout
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sq_question_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqQuestionMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so any break out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.sq_navigation;
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // Binding the footer validates its own children as well, so a missing footer child throws
      // here before the later lookups run.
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

      // Requires a ConstraintLayout root; any other root type raises ClassCastException at this
      // cast.
      return new FragmentSqQuestionMultipleChoiceBinding((ConstraintLayout) rootView,
          binding_sqNavigation, sqQuestionBody, sqQuestionRecyclerView, sqQuestionTitle);
    }
    // For example, a missing sq_question_title leaves id set to that value, and getResourceName
    // supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
