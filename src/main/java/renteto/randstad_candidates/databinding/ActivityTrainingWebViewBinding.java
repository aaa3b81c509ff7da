/*
 * Binds a training web-view layout rooted at a ConstraintLayout, exposing three required children:
 * an ObservableWebView, an ImageView button and a collapsed toolbar. Both inflate overloads build
 * the tree and call bind, and bind can also bind an existing tree. bind looks the children up in
 * field order and returns a binding only when all three are found. Otherwise it throws, naming the
 * first one missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.utils.ObservableWebView;

public final class ActivityTrainingWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObservableWebView trainingWebView;

  @NonNull
  public final ImageView trainingWebViewBrowserButton;

  @NonNull
  public final RandstadCollapsedToolbar trainingWebViewToolbar;

  private ActivityTrainingWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableWebView trainingWebView,
      @NonNull ImageView trainingWebViewBrowserButton,
      @NonNull RandstadCollapsedToolbar trainingWebViewToolbar) {
    this.rootView = rootView;
    this.trainingWebView = trainingWebView;
    this.trainingWebViewBrowserButton = trainingWebViewBrowserButton;
    this.trainingWebViewToolbar = trainingWebViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training_web_view, parent, false);
    // parent may be null only while attachToParent is false; with true, addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The web view is bound as the app's ObservableWebView, so the layout must declare that type
      // under this id or the assignment throws ClassCastException.
      ObservableWebView trainingWebView = ViewBindings.findChildViewById(rootView, R.id.training_web_view);
      if (trainingWebView == null) {
        id = R.id.training_web_view;
        break missingId;
      }
      ImageView trainingWebViewBrowserButton = ViewBindings.findChildViewById(rootView, R.id.training_web_view_browser_button);
      if (trainingWebViewBrowserButton == null) {
        id = R.id.training_web_view_browser_button;
        break missingId;
      }
      // The toolbar is the last lookup, so it is reported only when the web view and the button
      // were both found.
      RandstadCollapsedToolbar trainingWebViewToolbar = ViewBindings.findChildViewById(rootView, R.id.training_web_view_toolbar);
      if (trainingWebViewToolbar == null) {
        id = R.id.training_web_view_toolbar;
        break missingId;
      }
      // Every lookup has returned a view by this point; the cast requires a ConstraintLayout root.
      return new ActivityTrainingWebViewBinding((ConstraintLayout) rootView, trainingWebView,
          trainingWebViewBrowserButton, trainingWebViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name of the missing id in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
