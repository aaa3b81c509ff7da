/*
 * Gives typed access to a LinearLayout-rooted layout holding a button, a title text and a divider
 * view. inflate builds the tree and passes its root to bind, which finds each child by id in a
 * fixed order and either returns the wrapper or throws, naming the first id it could not find.
 */
package io.didomi.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DidomiHolderTvPurposeAdditionalInfoVendorsCountBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCtvPurposeAdditionalInfoVendorsCount;

  @NonNull
  public final TextView textCtvPurposeAdditionalInfoVendorsCountTitle;

  @NonNull
  public final View viewCtvPurposeDetailDivider;

  private DidomiHolderTvPurposeAdditionalInfoVendorsCountBinding(
    @NonNull LinearLayout rootView,
    @NonNull Button button,
    @NonNull TextView title,
    @NonNull View divider
  ) {
    this.rootView = rootView;
    this.buttonCtvPurposeAdditionalInfoVendorsCount = button;
    this.textCtvPurposeAdditionalInfoVendorsCountTitle = title;
    this.viewCtvPurposeDetailDivider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DidomiHolderTvPurposeAdditionalInfoVendorsCountBinding inflate(
    @NonNull LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    // attachToRoot is false so the returned view is the layout root itself. Adding it to parent
    // afterwards keeps that result while still attaching on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.didomi_holder_tv_purpose_additional_info_vendors_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DidomiHolderTvPurposeAdditionalInfoVendorsCountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. For
    // example, if the title is missing, the button lookup has already passed and the exception
    // names the title id; the divider is never checked.
    missingId: {
      id = R.id.button_ctv_purpose_additional_info_vendors_count;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_ctv_purpose_additional_info_vendors_count_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_ctv_purpose_detail_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DidomiHolderTvPurposeAdditionalInfoVendorsCountBinding((LinearLayout) rootView, button,
          title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
