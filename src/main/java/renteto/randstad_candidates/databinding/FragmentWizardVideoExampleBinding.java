/*
 * Binds the views of the fragment_wizard_video_example layout to typed fields under a
 * RelativeLayout root. The fields are title and subtitle texts, a card with an image, title,
 * subtitle and a text view used as a button, a next button and a close icon. inflate builds the
 * tree and delegates to bind, and bind can also wrap a root inflated by other code. bind resolves
 * each child by id and returns a fully populated holder, or it throws, naming the first id it
 * could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentWizardVideoExampleBinding {
  /**
   * The root here is typed RelativeLayout, which matches the cast in bind, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a CustomTextView rather than a button type, so callers handle it through the text
   * view API.
   */
  @NonNull
  public final CustomTextView wizardVideoExampleCardViewButton;

  @NonNull
  public final ImageView wizardVideoExampleCardViewImage;

  @NonNull
  public final CustomTextViewComponent wizardVideoExampleCardViewSubtitle;

  @NonNull
  public final CustomTextViewComponent wizardVideoExampleCardViewTitle;

  @NonNull
  public final CustomButton wizardVideoExampleNextButton;

  @NonNull
  public final CustomTextViewComponent wizardVideoExampleSubtitle;

  @NonNull
  public final CustomTextViewComponent wizardVideoExampleTitle;

  @NonNull
  public final ImageView wizardVideoExampleToolbarCloseIcon;

  private FragmentWizardVideoExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView wizardVideoExampleCardViewButton,
      @NonNull ImageView wizardVideoExampleCardViewImage,
      @NonNull CustomTextViewComponent wizardVideoExampleCardViewSubtitle,
      @NonNull CustomTextViewComponent wizardVideoExampleCardViewTitle,
      @NonNull CustomButton wizardVideoExampleNextButton,
      @NonNull CustomTextViewComponent wizardVideoExampleSubtitle,
      @NonNull CustomTextViewComponent wizardVideoExampleTitle,
      @NonNull ImageView wizardVideoExampleToolbarCloseIcon) {
    this.rootView = rootView;
    this.wizardVideoExampleCardViewButton = wizardVideoExampleCardViewButton;
    this.wizardVideoExampleCardViewImage = wizardVideoExampleCardViewImage;
    this.wizardVideoExampleCardViewSubtitle = wizardVideoExampleCardViewSubtitle;
    this.wizardVideoExampleCardViewTitle = wizardVideoExampleCardViewTitle;
    this.wizardVideoExampleNextButton = wizardVideoExampleNextButton;
    this.wizardVideoExampleSubtitle = wizardVideoExampleSubtitle;
    this.wizardVideoExampleTitle = wizardVideoExampleTitle;
    this.wizardVideoExampleToolbarCloseIcon = wizardVideoExampleToolbarCloseIcon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardVideoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag holds back attachment, so parent, when given, only shapes the layout params
    // of root. The addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_wizard_video_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardVideoExampleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id set to the missing view.
    // Views found earlier are dropped along with the block.
    missingId: {
      id = R.id.wizard_video_example_card_view_button;
      CustomTextView wizardVideoExampleCardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoExampleCardViewButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_example_card_view_image;
      ImageView wizardVideoExampleCardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoExampleCardViewImage == null) {
        break missingId;
      }

      id = R.id.wizard_video_example_card_view_subtitle;
      CustomTextViewComponent wizardVideoExampleCardViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoExampleCardViewSubtitle == null) {
        break missingId;
      }

      id = R.id.wizard_video_example_card_view_title;
      CustomTextViewComponent wizardVideoExampleCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoExampleCardViewTitle == null) {
        break missingId;
      }

      id = R.id.wizard_video_example_next_button;
      CustomButton wizardVideoExampleNextButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoExampleNextButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_example_subtitle;
      CustomTextViewComponent wizardVideoExampleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoExampleSubtitle == null) {
        break missingId;
      }

      id = R.id.wizard_video_example_title;
      CustomTextViewComponent wizardVideoExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoExampleTitle == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, every field has a non-null view, which is what
      // makes the @NonNull fields hold.
      id = R.id.wizard_video_example_toolbar_close_icon;
      ImageView wizardVideoExampleToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoExampleToolbarCloseIcon == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this holder to a layout whose root is a RelativeLayout. A
      // root of another type throws ClassCastException.
      return new FragmentWizardVideoExampleBinding((RelativeLayout) rootView,
          wizardVideoExampleCardViewButton, wizardVideoExampleCardViewImage,
          wizardVideoExampleCardViewSubtitle, wizardVideoExampleCardViewTitle,
          wizardVideoExampleNextButton, wizardVideoExampleSubtitle, wizardVideoExampleTitle,
          wizardVideoExampleToolbarCloseIcon);
    }
    // Example: if every view is present except the close icon, all seven earlier lookups pass, id
    // is wizard_video_example_toolbar_close_icon, and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
