/*
 * Holds typed references to the yes/no question layout: a title, a body text, positive and
 * negative buttons and a nested two-button navigation footer. inflate builds the layout and hands
 * its root to bind, or bind is called on a root inflated elsewhere. bind resolves the footer and
 * then each other child in a fixed order, so a missing view stops the search and is reported by
 * its resource name.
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

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqQuestionYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterSqNavigationTwoButtonsBinding sqNavigation;

  @NonNull
  public final CustomTextView sqQuestionBody;

  /**
   * The negative and positive buttons are only exposed here; click handling is not set by this
   * class.
   */
  @NonNull
  public final CustomButton sqQuestionNegativeBtn;

  @NonNull
  public final CustomButton sqQuestionPositiveBtn;

  @NonNull
  public final CustomTextView sqQuestionTitle;

  private FragmentSqQuestionYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterSqNavigationTwoButtonsBinding sqNavigation,
      @NonNull CustomTextView sqQuestionBody, @NonNull CustomButton sqQuestionNegativeBtn,
      @NonNull CustomButton sqQuestionPositiveBtn, @NonNull CustomTextView sqQuestionTitle) {
    this.rootView = rootView;
    this.sqNavigation = sqNavigation;
    this.sqQuestionBody = sqQuestionBody;
    this.sqQuestionNegativeBtn = sqQuestionNegativeBtn;
    this.sqQuestionPositiveBtn = sqQuestionPositiveBtn;
    this.sqQuestionTitle = sqQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqQuestionYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the view is added afterwards when requested, so bind
    // receives the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_sq_question_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqQuestionYesNoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break out of this labeled block leaves id
    // naming the absent view.
    missingId: {
      id = R.id.sq_navigation;
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // Binding the footer checks its own children too, so a missing footer child throws here
      // before the buttons are looked up.
      FooterSqNavigationTwoButtonsBinding binding_sqNavigation = FooterSqNavigationTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_question_body;
      CustomTextView sqQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionBody == null) {
        break missingId;
      }

      id = R.id.sq_question_negative_btn;
      CustomButton sqQuestionNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionNegativeBtn == null) {
        break missingId;
      }

      id = R.id.sq_question_positive_btn;
      CustomButton sqQuestionPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionPositiveBtn == null) {
        break missingId;
      }

      id = R.id.sq_question_title;
      CustomTextView sqQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast raises ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSqQuestionYesNoBinding((ConstraintLayout) rootView, binding_sqNavigation,
          sqQuestionBody, sqQuestionNegativeBtn, sqQuestionPositiveBtn, sqQuestionTitle);
    }
    // If sq_question_positive_btn were absent, the search would stop there with id holding that
    // value, and the message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
