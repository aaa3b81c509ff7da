/*
 * Exposes the three required children of the activity_quick_learning_evaluation layout, a Toolbar,
 * an ImageButton and an ObservableWebView, under a RelativeLayout root. inflate builds the view
 * tree and delegates to bind. bind resolves the three ids in turn and throws on the first missing
 * one with its resource name, so a returned holder always has all three set.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.utils.ObservableWebView;

public final class ActivityQuickLearningEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar quickLearningEvaluationToolbar;

  @NonNull
  public final ImageButton quickLearningEvaluationToolbarClose;

  /**
   * The field has this exact type, so a view of any other class carrying this id makes bind throw
   * ClassCastException rather than return.
   */
  @NonNull
  public final ObservableWebView quickLearningEvaluationWebView;

  private ActivityQuickLearningEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar quickLearningEvaluationToolbar,
      @NonNull ImageButton quickLearningEvaluationToolbarClose,
      @NonNull ObservableWebView quickLearningEvaluationWebView) {
    this.rootView = rootView;
    this.quickLearningEvaluationToolbar = quickLearningEvaluationToolbar;
    this.quickLearningEvaluationToolbarClose = quickLearningEvaluationToolbarClose;
    this.quickLearningEvaluationWebView = quickLearningEvaluationWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLearningEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLearningEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; the layout root, not parent, is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_quick_learning_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLearningEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run toolbar, close button, web view; if the close button and web view were both
    // missing, id would hold quickLearningEvaluationToolbarClose at the break and only that name
    // would appear.
    missingId: {
      id = R.id.quickLearningEvaluationToolbar;
      Toolbar quickLearningEvaluationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningEvaluationToolbar == null) {
        break missingId;
      }

      id = R.id.quickLearningEvaluationToolbarClose;
      ImageButton quickLearningEvaluationToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningEvaluationToolbarClose == null) {
        break missingId;
      }

      id = R.id.quickLearningEvaluationWebView;
      ObservableWebView quickLearningEvaluationWebView = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningEvaluationWebView == null) {
        break missingId;
      }

      return new ActivityQuickLearningEvaluationBinding((RelativeLayout) rootView,
          quickLearningEvaluationToolbar, quickLearningEvaluationToolbarClose,
          quickLearningEvaluationWebView);
    }
    // Reached only via break, and id then names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
