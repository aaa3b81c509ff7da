/*
 * Gives typed access to the five required children of a screening-questions screen layout rooted
 * at a ConstraintLayout: a content container, a progress bar, a toolbar, a back image and a
 * LinearLayout in the toolbar area. inflate turns the layout into a view tree and passes it to
 * bind. bind looks each child up in a fixed order and stops at the first one missing, so a binding
 * is only built when all five are present. The binding only holds references and keeps no other
 * state.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityScreeningQuestionsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentFrameLayout activityScreeningQuestionsMainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar screeningToolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final LinearLayout toolbarLinear;

  private ActivityScreeningQuestionsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameLayout activityScreeningQuestionsMainContainer,
      @NonNull ProgressBar progressBar, @NonNull Toolbar screeningToolbar,
      @NonNull ImageView toolbarBack, @NonNull LinearLayout toolbarLinear) {
    this.rootView = rootView;
    this.activityScreeningQuestionsMainContainer = activityScreeningQuestionsMainContainer;
    this.progressBar = progressBar;
    this.screeningToolbar = screeningToolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreeningQuestionsMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the root to a hierarchy or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreeningQuestionsMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screening_questions_main, parent, false);
    // Attaching is done by hand after inflating with false; a true flag with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreeningQuestionsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that finds nothing sets id and breaks out, so at most one id is ever reported.
    // For example, if both progressBar and toolbar_back are absent, the check on progressBar runs
    // first and the exception names progressBar.
    missingId: {
      ContentFrameLayout activityScreeningQuestionsMainContainer = ViewBindings.findChildViewById(rootView, R.id.activity_screening_questions_main_container);
      if (activityScreeningQuestionsMainContainer == null) {
        id = R.id.activity_screening_questions_main_container;
        break missingId;
      }
      // The lookup searches the whole subtree below rootView, so this view need not be a direct
      // child of the root.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      Toolbar screeningToolbar = ViewBindings.findChildViewById(rootView, R.id.screening_toolbar);
      if (screeningToolbar == null) {
        id = R.id.screening_toolbar;
        break missingId;
      }
      // Assigning to an ImageView throws ClassCastException if the view with this id is some other
      // type, such as a plain View.
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, R.id.toolbar_back);
      if (toolbarBack == null) {
        id = R.id.toolbar_back;
        break missingId;
      }
      LinearLayout toolbarLinear = ViewBindings.findChildViewById(rootView, R.id.toolbar_linear);
      if (toolbarLinear == null) {
        id = R.id.toolbar_linear;
        break missingId;
      }
      // Reached only when every lookup above returned a view, so each field of the new binding is
      // non-null; the cast requires the layout root to be a ConstraintLayout.
      return new ActivityScreeningQuestionsMainBinding((ConstraintLayout) rootView,
          activityScreeningQuestionsMainContainer, progressBar, screeningToolbar, toolbarBack,
          toolbarLinear);
    }
    // The id is turned into its resource name so the message reads as a layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
