/*
 * Binds the activity_quick_learning layout, a LinearLayout root with one required
 * ContentFrameLayout child, to a holder exposing both. Either inflate overload inflates the layout
 * and hands the root to bind, which returns the holder or throws naming the missing child id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityQuickLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFrameLayout quickLearningContainer;

  private ActivityQuickLearningBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFrameLayout quickLearningContainer) {
    this.rootView = rootView;
    this.quickLearningContainer = quickLearningContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens afterwards through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLearningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, quick_learning_container is the only id the exception can ever name.
      id = R.id.quick_learning_container;
      ContentFrameLayout quickLearningContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityQuickLearningBinding((LinearLayout) rootView, quickLearningContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
