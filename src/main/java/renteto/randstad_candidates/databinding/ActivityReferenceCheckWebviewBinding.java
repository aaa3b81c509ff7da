/*
 * Binds the views of an inflated reference-check web-view layout whose root is a LinearLayout and
 * whose only required child is a ContentFrameLayout container. Callers go through inflate, which
 * routes to bind, or call bind on a tree they already hold. Getting the layout root back goes
 * through getRoot, since the root field is private.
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

public final class ActivityReferenceCheckWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFrameLayout referenceCheckWebviewContainer;

  private ActivityReferenceCheckWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFrameLayout referenceCheckWebviewContainer) {
    this.rootView = rootView;
    this.referenceCheckWebviewContainer = referenceCheckWebviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceCheckWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from one, and the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceCheckWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reference_check_webview, parent, false);
    // Requires parent to be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceCheckWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If no child with this id exists under rootView, the lookup returns null and the labeled
      // block is left through the break below.
      ContentFrameLayout referenceCheckWebviewContainer = ViewBindings.findChildViewById(rootView, R.id.reference_check_webview_container);
      if (referenceCheckWebviewContainer == null) {
        id = R.id.reference_check_webview_container;
        break missingId;
      }
      return new ActivityReferenceCheckWebviewBinding((LinearLayout) rootView,
          referenceCheckWebviewContainer);
    }
    // Only reached by a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
