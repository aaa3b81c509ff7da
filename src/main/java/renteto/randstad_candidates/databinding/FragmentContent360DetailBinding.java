/*
 * Binds the fragment_content_360_detail layout to typed view fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up the NestedScrollView and the
 * ObservableWebView and wraps them with the root in one binding object. If a child cannot be
 * found, it stops with a NullPointerException that names the child's resource ID.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.utils.ObservableWebView;

public final class FragmentContent360DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView accreditationsListScrollView;

  @NonNull
  public final ObservableWebView content360DetailWebview;

  /**
   * Private, so instances come only from bind, after every child has been found and confirmed
   * non-null.
   */
  private FragmentContent360DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView accreditationsListScrollView,
      @NonNull ObservableWebView content360DetailWebview) {
    this.rootView = rootView;
    this.accreditationsListScrollView = accreditationsListScrollView;
    this.content360DetailWebview = content360DetailWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContent360DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContent360DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // layout params for the root, and the attaching is done separately by addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_content_360_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContent360DetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup and left as it is when a lookup fails. Breaking out of the
    // block leaves the failing ID for the code after it, and reaching the return means both
    // lookups succeeded.
    missingId: {
      id = R.id.accreditations_list_scroll_view;
      NestedScrollView accreditationsListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accreditationsListScrollView == null) {
        break missingId;
      }

      id = R.id.content_360_detail_webview;
      ObservableWebView content360DetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (content360DetailWebview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of a missing-ID error.
      return new FragmentContent360DetailBinding((ConstraintLayout) rootView,
          accreditationsListScrollView, content360DetailWebview);
    }
    // getResourceName converts the integer ID into its full package:type/entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
