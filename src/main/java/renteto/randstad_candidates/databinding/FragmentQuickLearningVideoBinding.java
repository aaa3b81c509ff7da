/*
 * Binds a RelativeLayout-rooted view tree holding a toolbar, a close image button and an
 * ObservableWebView, exposing each as a final field; bind looks them up in that order, and inflate
 * builds the tree and delegates to bind, so a missing view always surfaces as the same exception
 * naming its id.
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

public final class FragmentQuickLearningVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar quickLearningVideoToolbar;

  @NonNull
  public final ImageButton quickLearningVideoToolbarClose;

  /**
   * Typed as the project's ObservableWebView, so the view under this id must be that class or a
   * subclass of it or the assignment in bind fails.
   */
  @NonNull
  public final ObservableWebView quickLearningVideoWebView;

  /**
   * Reached only from bind after all three views were found, so every field holds a live view.
   */
  private FragmentQuickLearningVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar quickLearningVideoToolbar,
      @NonNull ImageButton quickLearningVideoToolbarClose,
      @NonNull ObservableWebView quickLearningVideoWebView) {
    this.rootView = rootView;
    this.quickLearningVideoToolbar = quickLearningVideoToolbar;
    this.quickLearningVideoToolbarClose = quickLearningVideoToolbarClose;
    this.quickLearningVideoWebView = quickLearningVideoWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickLearningVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off yields this layout's root with layout params resolved against
    // parent; the manual addView then attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_quick_learning_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLearningVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.quickLearningVideoToolbar;
      Toolbar quickLearningVideoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningVideoToolbar == null) {
        break missingId;
      }

      id = R.id.quickLearningVideoToolbarClose;
      // The close button is looked up by its own id anywhere under the root, not only inside the
      // toolbar.
      ImageButton quickLearningVideoToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningVideoToolbarClose == null) {
        break missingId;
      }

      id = R.id.quickLearningVideoWebView;
      // A plain WebView carrying this id would throw ClassCastException on assignment rather than
      // take the missing-view path.
      ObservableWebView quickLearningVideoWebView = ViewBindings.findChildViewById(rootView, id);
      if (quickLearningVideoWebView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all three lookups have passed.
      return new FragmentQuickLearningVideoBinding((RelativeLayout) rootView,
          quickLearningVideoToolbar, quickLearningVideoToolbarClose, quickLearningVideoWebView);
    }
    // For a tree that has the toolbar but not the close button, id holds
    // quickLearningVideoToolbarClose and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
