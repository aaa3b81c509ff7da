/*
 * Wraps a layout whose root is a FrameLayout holding one RecyclerView, giving typed access to
 * both. inflate creates the view tree and hands it to bind, which looks up the list by id and
 * builds the wrapper, or throws if the list is absent.
 */
package io.didomi.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DidomiFragmentTvVendorAdditionalInfoBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listCtvVendorAdditionalInfo;

  private DidomiFragmentTvVendorAdditionalInfoBinding(
    @NonNull FrameLayout rootView,
    @NonNull RecyclerView list
  ) {
    this.rootView = rootView;
    this.listCtvVendorAdditionalInfo = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DidomiFragmentTvVendorAdditionalInfoBinding inflate(
    @NonNull LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    // Inflating with attachToRoot false makes the call return the new view rather than parent, so
    // bind receives the layout's own root while parent still supplies layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.didomi_fragment_tv_vendor_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DidomiFragmentTvVendorAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_ctv_vendor_additional_info;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DidomiFragmentTvVendorAdditionalInfoBinding((FrameLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
