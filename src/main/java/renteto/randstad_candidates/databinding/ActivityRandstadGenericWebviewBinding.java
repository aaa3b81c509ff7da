/*
 * Binds a web-view screen layout rooted at a LinearLayout and exposes its one required
 * ContentFrameLayout container as a public final field. The inflate overloads create the view tree
 * and hand it to bind. bind either returns a complete binding or throws, naming the missing child.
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

public final class ActivityRandstadGenericWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFrameLayout randstadGenericWebviewContainer;

  private ActivityRandstadGenericWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFrameLayout randstadGenericWebviewContainer) {
    this.rootView = rootView;
    this.randstadGenericWebviewContainer = randstadGenericWebviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandstadGenericWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandstadGenericWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_randstad_generic_webview, parent, false);
    // This branch needs a non-null parent; with attachToParent false the parent is only consulted
    // for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandstadGenericWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ContentFrameLayout randstadGenericWebviewContainer = ViewBindings.findChildViewById(rootView, R.id.randstad_generic_webview_container);
      if (randstadGenericWebviewContainer == null) {
        id = R.id.randstad_generic_webview_container;
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityRandstadGenericWebviewBinding((LinearLayout) rootView,
          randstadGenericWebviewContainer);
    }
    // getResourceName yields the package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
