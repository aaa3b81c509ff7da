/*
 * Resolves six required views inside a layout rooted at a ConstraintLayout: two ImageView icons, a
 * CustomButton and three text components. inflate builds the tree, optionally attaches it, and
 * calls bind. bind looks up each id in sequence and constructs the binding only once all are
 * found. Otherwise it throws, naming the first id that was absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentWizardVideoWelcomeBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wizardVideoWelcomeIcon;

  @NonNull
  public final CustomButton wizardVideoWelcomeNextButton;

  @NonNull
  public final CustomTextViewComponent wizardVideoWelcomeTextFirst;

  @NonNull
  public final CustomTextViewComponent wizardVideoWelcomeTextSecond;

  @NonNull
  public final CustomTextViewComponent wizardVideoWelcomeTitle;

  @NonNull
  public final ImageView wizardVideoWelcomeToolbarBackIcon;

  /**
   * Called only from bind after all six null checks pass, so every field it assigns is non-null.
   */
  private FragmentWizardVideoWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wizardVideoWelcomeIcon,
      @NonNull CustomButton wizardVideoWelcomeNextButton,
      @NonNull CustomTextViewComponent wizardVideoWelcomeTextFirst,
      @NonNull CustomTextViewComponent wizardVideoWelcomeTextSecond,
      @NonNull CustomTextViewComponent wizardVideoWelcomeTitle,
      @NonNull ImageView wizardVideoWelcomeToolbarBackIcon) {
    this.rootView = rootView;
    this.wizardVideoWelcomeIcon = wizardVideoWelcomeIcon;
    this.wizardVideoWelcomeNextButton = wizardVideoWelcomeNextButton;
    this.wizardVideoWelcomeTextFirst = wizardVideoWelcomeTextFirst;
    this.wizardVideoWelcomeTextSecond = wizardVideoWelcomeTextSecond;
    this.wizardVideoWelcomeTitle = wizardVideoWelcomeTitle;
    this.wizardVideoWelcomeToolbarBackIcon = wizardVideoWelcomeToolbarBackIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardVideoWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, inflation never attaches the root on its own; parent only
    // contributes layout parameters here.
    View root = inflater.inflate(R.layout.fragment_wizard_video_welcome, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    // Attaching happens before bind, so a bind failure leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardVideoWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block to the throw that follows it; only when all
    // succeed is the return reached.
    missingId: {
      // Lookups follow this fixed order, so the first missing id is the one reported. If only the
      // title is missing, the checks for the icon, next button and both texts pass, and id holds
      // the title id at the break.
      id = R.id.wizard_video_welcome_icon;
      ImageView wizardVideoWelcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoWelcomeIcon == null) {
        break missingId;
      }

      id = R.id.wizard_video_welcome_next_button;
      CustomButton wizardVideoWelcomeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoWelcomeNextButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_welcome_text_first;
      CustomTextViewComponent wizardVideoWelcomeTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoWelcomeTextFirst == null) {
        break missingId;
      }

      id = R.id.wizard_video_welcome_text_second;
      CustomTextViewComponent wizardVideoWelcomeTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoWelcomeTextSecond == null) {
        break missingId;
      }

      id = R.id.wizard_video_welcome_title;
      CustomTextViewComponent wizardVideoWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.wizard_video_welcome_toolbar_back_icon;
      ImageView wizardVideoWelcomeToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoWelcomeToolbarBackIcon == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentWizardVideoWelcomeBinding((ConstraintLayout) rootView,
          wizardVideoWelcomeIcon, wizardVideoWelcomeNextButton, wizardVideoWelcomeTextFirst,
          wizardVideoWelcomeTextSecond, wizardVideoWelcomeTitle, wizardVideoWelcomeToolbarBackIcon);
    }
    // The id from the check that failed is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
