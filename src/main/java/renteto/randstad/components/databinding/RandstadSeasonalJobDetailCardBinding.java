/*
 * Binds the seasonal job detail card layout: a RelativeLayout root, returned by getRoot, and ten
 * children. These cover the card, job name, company, date, tag, an expiration row with icon and
 * text, an info block and a text view named button. inflate builds the tree from the layout and
 * passes its root to bind, which resolves each child by id in a fixed order and throws at the
 * first one absent.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadtag.RandstadTags;

/**
 * Unlike the toolbar bindings in this package, the root here is a RelativeLayout. It is exposed
 * through getRoot rather than as a separate container field.
 */
public final class RandstadSeasonalJobDetailCardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextViewComponent button;

  @NonNull
  public final CustomTextViewComponent companyName;

  @NonNull
  public final LinearLayout elementSeasonalJobInfo;

  @NonNull
  public final ImageView expirationIcon;

  @NonNull
  public final LinearLayout expirationLayout;

  @NonNull
  public final CustomTextViewComponent expirationText;

  @NonNull
  public final CustomTextViewComponent seasonalJobDate;

  @NonNull
  public final CardView seasonalJobDetailCardView;

  @NonNull
  public final CustomTextViewComponent seasonalJobName;

  @NonNull
  public final RandstadTags seasonalJobTag;

  /**
   * Takes the root and the ten children in the same alphabetical order as the fields, and bind
   * passes them by position. Six of them share the CustomTextViewComponent type, so swapping two
   * of those parameters still compiles but binds the wrong views.
   */
  private RandstadSeasonalJobDetailCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextViewComponent button, @NonNull CustomTextViewComponent companyName,
      @NonNull LinearLayout elementSeasonalJobInfo, @NonNull ImageView expirationIcon,
      @NonNull LinearLayout expirationLayout, @NonNull CustomTextViewComponent expirationText,
      @NonNull CustomTextViewComponent seasonalJobDate,
      @NonNull CardView seasonalJobDetailCardView,
      @NonNull CustomTextViewComponent seasonalJobName, @NonNull RandstadTags seasonalJobTag) {
    this.rootView = rootView;
    this.button = button;
    this.companyName = companyName;
    this.elementSeasonalJobInfo = elementSeasonalJobInfo;
    this.expirationIcon = expirationIcon;
    this.expirationLayout = expirationLayout;
    this.expirationText = expirationText;
    this.seasonalJobDate = seasonalJobDate;
    this.seasonalJobDetailCardView = seasonalJobDetailCardView;
    this.seasonalJobName = seasonalJobName;
    this.seasonalJobTag = seasonalJobTag;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadSeasonalJobDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.randstad_seasonal_job_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSeasonalJobDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and id keeps the last one tried. So a card missing both
    // expirationText and seasonalJobName reports expirationText.
    missingId: {
      id = R.id.button;
      CustomTextViewComponent button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.companyName;
      CustomTextViewComponent companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.elementSeasonalJobInfo;
      LinearLayout elementSeasonalJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (elementSeasonalJobInfo == null) {
        break missingId;
      }

      id = R.id.expirationIcon;
      ImageView expirationIcon = ViewBindings.findChildViewById(rootView, id);
      if (expirationIcon == null) {
        break missingId;
      }

      // The ids mix camel case and underscored names, and each R.id constant must match the layout
      // entry exactly. Here the field expirationLayout is found through the id expiration_layout.
      id = R.id.expiration_layout;
      LinearLayout expirationLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationLayout == null) {
        break missingId;
      }

      id = R.id.expirationText;
      CustomTextViewComponent expirationText = ViewBindings.findChildViewById(rootView, id);
      if (expirationText == null) {
        break missingId;
      }

      id = R.id.seasonalJobDate;
      CustomTextViewComponent seasonalJobDate = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDate == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_card_view;
      CardView seasonalJobDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailCardView == null) {
        break missingId;
      }

      id = R.id.seasonalJobName;
      CustomTextViewComponent seasonalJobName = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobName == null) {
        break missingId;
      }

      id = R.id.seasonal_job_tag;
      RandstadTags seasonalJobTag = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after all ten children were found.
      return new RandstadSeasonalJobDetailCardBinding((RelativeLayout) rootView, button, companyName,
          elementSeasonalJobInfo, expirationIcon, expirationLayout, expirationText, seasonalJobDate,
          seasonalJobDetailCardView, seasonalJobName, seasonalJobTag);
    }
    // getResourceName gives the full resource name, so the message shows which id the card layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
