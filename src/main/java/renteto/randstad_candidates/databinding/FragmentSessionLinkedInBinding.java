/*
 * Typed access to the fragment_session_linked_in layout: a FrameLayout root containing one
 * observable web view. inflate inflates detached, attaches to parent only on request and calls
 * bind, which finds the web view by id or throws a NullPointerException naming the missing
 * resource.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.utils.ObservableWebView;

public final class FragmentSessionLinkedInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up among the descendants of the root, so the view with this id must sit below the
   * FrameLayout rather than be the root itself.
   */
  @NonNull
  public final ObservableWebView linkedinLoginObservableWebview;

  private FragmentSessionLinkedInBinding(@NonNull FrameLayout rootView,
      @NonNull ObservableWebView linkedinLoginObservableWebview) {
    this.rootView = rootView;
    this.linkedinLoginObservableWebview = linkedinLoginObservableWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionLinkedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_session_linked_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionLinkedInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linkedin_login_observable_webview;
      ObservableWebView linkedinLoginObservableWebview = ViewBindings.findChildViewById(rootView, id);
      if (linkedinLoginObservableWebview == null) {
        break missingId;
      }

      // The cast fixes the root type to FrameLayout, the type getRoot returns.
      return new FragmentSessionLinkedInBinding((FrameLayout) rootView,
          linkedinLoginObservableWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
