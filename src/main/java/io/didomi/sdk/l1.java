package io.didomi.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class l1 implements ViewBinding {

  @NonNull
  private final FrameLayout a;

  @NonNull
  public final RecyclerView b;

  private l1(
    @NonNull FrameLayout rootView,
    @NonNull RecyclerView list
  ) {
    this.a = rootView;
    this.b = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return a;
  }

  @NonNull
  public static l1 a(
    @NonNull LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    // Inflating unattached avoids adding the root twice when attachToParent is true.
    View root = inflater.inflate(R.layout.didomi_fragment_tv_vendor_additional_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static l1 a(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_ctv_vendor_additional_info;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new l1((FrameLayout) rootView, list);
    }
    // Only reached when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
