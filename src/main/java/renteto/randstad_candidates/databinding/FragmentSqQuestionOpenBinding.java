/*
 * Holds typed references to the open-answer question layout: a title, a body text, an editable
 * answer field, a counter text and a nested two-button navigation footer. inflate builds the
 * layout and passes its root to bind, and bind can also wrap an existing root. bind resolves the
 * footer first, takes the root itself as sqOpenScreen, then looks up the remaining children in a
 * fixed order, throwing on the first one absent.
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

import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqQuestionOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterSqNavigationTwoButtonsBinding sqNavigation;

  /**
   * Not a child view: bind stores the root here, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout sqOpenScreen;

  @NonNull
  public final CustomTextView sqQuestionBody;

  /**
   * The text input for the answer; this class only exposes it and attaches no listeners.
   */
  @NonNull
  public final CustomEditText sqQuestionOpenAnswerField;

  @NonNull
  public final CustomTextView sqQuestionOpenEditCounter;

  @NonNull
  public final CustomTextView sqQuestionTitle;

  private FragmentSqQuestionOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterSqNavigationTwoButtonsBinding sqNavigation,
      @NonNull ConstraintLayout sqOpenScreen, @NonNull CustomTextView sqQuestionBody,
      @NonNull CustomEditText sqQuestionOpenAnswerField,
      @NonNull CustomTextView sqQuestionOpenEditCounter, @NonNull CustomTextView sqQuestionTitle) {
    this.rootView = rootView;
    this.sqNavigation = sqNavigation;
    this.sqOpenScreen = sqOpenScreen;
    this.sqQuestionBody = sqQuestionBody;
    this.sqQuestionOpenAnswerField = sqQuestionOpenAnswerField;
    this.sqQuestionOpenEditCounter = sqQuestionOpenEditCounter;
    this.sqQuestionTitle = sqQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqQuestionOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind always sees the layout root;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sq_question_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqQuestionOpenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path after the block, where id still holds the id that
    // was not found, since it is set before each search.
    missingId: {
      id = R.id.sq_navigation;
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // The footer's own bind also checks its children, so a problem inside the footer throws from
      // this line.
      FooterSqNavigationTwoButtonsBinding binding_sqNavigation = FooterSqNavigationTwoButtonsBinding.bind(sqNavigation);

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if later views are also missing.
      ConstraintLayout sqOpenScreen = (ConstraintLayout) rootView;

      id = R.id.sq_question_body;
      CustomTextView sqQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionBody == null) {
        break missingId;
      }

      id = R.id.sq_question_open_answer_field;
      CustomEditText sqQuestionOpenAnswerField = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionOpenAnswerField == null) {
        break missingId;
      }

      id = R.id.sq_question_open_edit_counter;
      CustomTextView sqQuestionOpenEditCounter = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionOpenEditCounter == null) {
        break missingId;
      }

      id = R.id.sq_question_title;
      CustomTextView sqQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as sqOpenScreen.
      return new FragmentSqQuestionOpenBinding((ConstraintLayout) rootView, binding_sqNavigation,
          sqOpenScreen, sqQuestionBody, sqQuestionOpenAnswerField, sqQuestionOpenEditCounter,
          sqQuestionTitle);
    }
    // E.g. without sq_question_open_edit_counter, id holds that value and the message names it by
    // resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
