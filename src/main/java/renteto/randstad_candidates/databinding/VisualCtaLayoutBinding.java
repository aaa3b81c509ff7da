/*
 * Holds typed references to the child views of a layout whose root is a RelativeLayout: a button,
 * two inner RelativeLayouts, an icon and three text views. The static bind method looks up each
 * child by resource ID in a fixed order. Only when all seven are found does it pass them, with the
 * cast root, to the private constructor. The first child that is absent stops binding with an
 * exception naming that view's resource.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class VisualCtaLayoutBinding {
  /**
   * Root of the bound layout; it is kept private, while each child is a public final field set
   * once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton visualCtaButton;

  @NonNull
  public final RelativeLayout visualCtaColorLayout;

  @NonNull
  public final RelativeLayout visualCtaContentLayout;

  @NonNull
  public final CustomTextView visualCtaExplanation;

  @NonNull
  public final ImageView visualCtaIcon;

  @NonNull
  public final CustomTextView visualCtaTag;

  @NonNull
  public final CustomTextView visualCtaTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore non-null.
   */
  private VisualCtaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton visualCtaButton, @NonNull RelativeLayout visualCtaColorLayout,
      @NonNull RelativeLayout visualCtaContentLayout, @NonNull CustomTextView visualCtaExplanation,
      @NonNull ImageView visualCtaIcon, @NonNull CustomTextView visualCtaTag,
      @NonNull CustomTextView visualCtaTitle) {
    this.rootView = rootView;
    this.visualCtaButton = visualCtaButton;
    this.visualCtaColorLayout = visualCtaColorLayout;
    this.visualCtaContentLayout = visualCtaContentLayout;
    this.visualCtaExplanation = visualCtaExplanation;
    this.visualCtaIcon = visualCtaIcon;
    this.visualCtaTag = visualCtaTag;
    this.visualCtaTitle = visualCtaTitle;
  }

  @NonNull
  public static VisualCtaLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed; for example, if the button is found but the color layout is not, id
    // equals R.id.visual_cta_color_layout when the message is built.
    int id;
    // Each lookup assigns id before searching and breaks out of this block on null; because the
    // block ends in a return, the code after it runs only after a break.
    missingId: {
      id = R.id.visual_cta_button;
      CustomButton visualCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (visualCtaButton == null) {
        break missingId;
      }

      id = R.id.visual_cta_color_layout;
      RelativeLayout visualCtaColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (visualCtaColorLayout == null) {
        break missingId;
      }

      id = R.id.visual_cta_content_layout;
      RelativeLayout visualCtaContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (visualCtaContentLayout == null) {
        break missingId;
      }

      id = R.id.visual_cta_explanation;
      CustomTextView visualCtaExplanation = ViewBindings.findChildViewById(rootView, id);
      if (visualCtaExplanation == null) {
        break missingId;
      }

      id = R.id.visual_cta_icon;
      ImageView visualCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (visualCtaIcon == null) {
        break missingId;
      }

      id = R.id.visual_cta_tag;
      CustomTextView visualCtaTag = ViewBindings.findChildViewById(rootView, id);
      if (visualCtaTag == null) {
        break missingId;
      }

      id = R.id.visual_cta_title;
      CustomTextView visualCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (visualCtaTitle == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout; any other View type throws
      // ClassCastException here, even after all children were found.
      return new VisualCtaLayoutBinding((RelativeLayout) rootView, visualCtaButton,
          visualCtaColorLayout, visualCtaContentLayout, visualCtaExplanation, visualCtaIcon,
          visualCtaTag, visualCtaTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
