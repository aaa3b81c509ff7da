/*
 * Gives typed access to the eight views of the activity_business_id_filter layout: two cards, each
 * with its own image, a save button, a title, a text and a toolbar. inflate produces the view
 * tree, attaching it to a parent only when asked, and always finishes by calling bind on the root.
 * bind looks each view up by id and refuses to build a partial binding: one absent view aborts the
 * whole call with a NullPointerException naming it. The instance is immutable once returned.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityBusinessIdFilterBinding {
  /**
   * The layout's top-level view, returned by getRoot and required to be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * The off and on cards each have a matching image field, and bind requires all four to be
   * present.
   */
  public final CardView businessIdFilterOff;

  public final ImageView businessIdFilterOffImage;

  public final CardView businessIdFilterOn;

  public final ImageView businessIdFilterOnImage;

  public final CustomButton businessIdFilterSaveButton;

  public final CustomTextView businessIdFilterText;

  public final CustomTextView businessIdFilterTitle;

  public final RandstadCollapsedToolbar businessIdFilterToolbar;

  private ActivityBusinessIdFilterBinding(RelativeLayout rootView,
      CardView businessIdFilterOff, ImageView businessIdFilterOffImage,
      CardView businessIdFilterOn, ImageView businessIdFilterOnImage,
      CustomButton businessIdFilterSaveButton, CustomTextView businessIdFilterText,
      CustomTextView businessIdFilterTitle,
      RandstadCollapsedToolbar businessIdFilterToolbar) {
    this.rootView = rootView;
    this.businessIdFilterOff = businessIdFilterOff;
    this.businessIdFilterOffImage = businessIdFilterOffImage;
    this.businessIdFilterOn = businessIdFilterOn;
    this.businessIdFilterOnImage = businessIdFilterOnImage;
    this.businessIdFilterSaveButton = businessIdFilterSaveButton;
    this.businessIdFilterText = businessIdFilterText;
    this.businessIdFilterTitle = businessIdFilterTitle;
    this.businessIdFilterToolbar = businessIdFilterToolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBusinessIdFilterBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  public static ActivityBusinessIdFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind always receives the right view; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_business_id_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block acts as a single exit for every failed lookup. Example: if the save button
   * is missing, the first four lookups pass, the fifth finds null, and control jumps past the
   * return with id set to R.id.business_id_filter_save_button.
   */
  public static ActivityBusinessIdFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.business_id_filter_off;
      CardView businessIdFilterOff = ViewBindings.findChildViewById(rootView, id);
      if (businessIdFilterOff == null) {
        break missingId;
      }

      id = R.id.business_id_filter_off_image;
      ImageView businessIdFilterOffImage = ViewBindings.findChildViewById(rootView, id);
      if (businessIdFilterOffImage == null) {
        break missingId;
      }

      id = R.id.business_id_filter_on;
      CardView businessIdFilterOn = ViewBindings.findChildViewById(rootView, id);
      if (businessIdFilterOn == null) {
        break missingId;
      }

      id = R.id.business_id_filter_on_image;
      ImageView businessIdFilterOnImage = ViewBindings.findChildViewById(rootView, id);
      if (businessIdFilterOnImage == null) {
        break missingId;
      }

      id = R.id.business_id_filter_save_button;
      CustomButton businessIdFilterSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (businessIdFilterSaveButton == null) {
        break missingId;
      }

      id = R.id.business_id_filter_text;
      CustomTextView businessIdFilterText = ViewBindings.findChildViewById(rootView, id);
      if (businessIdFilterText == null) {
        break missingId;
      }

      id = R.id.business_id_filter_title;
      CustomTextView businessIdFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessIdFilterTitle == null) {
        break missingId;
      }

      id = R.id.business_id_filter_toolbar;
      RandstadCollapsedToolbar businessIdFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessIdFilterToolbar == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view; the constructor stores them without
      // further checks.
      return new ActivityBusinessIdFilterBinding((RelativeLayout) rootView, businessIdFilterOff,
          businessIdFilterOffImage, businessIdFilterOn, businessIdFilterOnImage,
          businessIdFilterSaveButton, businessIdFilterText, businessIdFilterTitle,
          businessIdFilterToolbar);
    }
    // getResourceName itself throws if id is not a known resource, but every id here comes from
    // the fixed list above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
