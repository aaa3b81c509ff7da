/*
 * Wraps an inflated reference-check screen layout rooted at a LinearLayout, exposing its single
 * required ContentFrameLayout container. inflate builds the view tree and defers to bind, and bind
 * can also bind a tree created elsewhere. A binding is only built once the container has been
 * found.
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

public final class ActivityReferenceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFrameLayout referenceCheckContainer;

  private ActivityReferenceCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFrameLayout referenceCheckContainer) {
    this.rootView = rootView;
    this.referenceCheckContainer = referenceCheckContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when asked, happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_reference_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup searches below rootView by id, and the assignment fails with ClassCastException
      // if the found view is not a ContentFrameLayout.
      ContentFrameLayout referenceCheckContainer = ViewBindings.findChildViewById(rootView, R.id.reference_check_container);
      if (referenceCheckContainer == null) {
        id = R.id.reference_check_container;
        break missingId;
      }
      // Reached only when the lookup succeeded, so the container passed in is never null.
      return new ActivityReferenceCheckBinding((LinearLayout) rootView, referenceCheckContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
