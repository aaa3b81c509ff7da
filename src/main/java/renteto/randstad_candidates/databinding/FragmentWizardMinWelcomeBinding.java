/*
 * Binds the six views of the fragment_wizard_min_welcome layout: a title, a description text, a
 * logo, a footer container and two buttons. inflate builds the layout and passes its root to bind,
 * and bind finds each id in order and creates the binding only when all six exist, throwing on the
 * first one that is missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Only bind can create an instance, and every field points into the root that getRoot returns.
 */
public final class FragmentWizardMinWelcomeBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the passed root to that type before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent completeWelcomeTitle;

  @NonNull
  public final CustomTextView completeWizardDesc;

  /**
   * wizardMinWelcomeContinue and wizardMinWelcomeLater share a type, so only the layout id each
   * was bound from distinguishes them.
   */
  @NonNull
  public final CustomButton wizardMinWelcomeContinue;

  @NonNull
  public final LinearLayout wizardMinWelcomeFooterContainer;

  @NonNull
  public final CustomButton wizardMinWelcomeLater;

  @NonNull
  public final ImageView wizardMinWelcomeLogo;

  private FragmentWizardMinWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent completeWelcomeTitle,
      @NonNull CustomTextView completeWizardDesc, @NonNull CustomButton wizardMinWelcomeContinue,
      @NonNull LinearLayout wizardMinWelcomeFooterContainer,
      @NonNull CustomButton wizardMinWelcomeLater, @NonNull ImageView wizardMinWelcomeLogo) {
    this.rootView = rootView;
    this.completeWelcomeTitle = completeWelcomeTitle;
    this.completeWizardDesc = completeWizardDesc;
    this.wizardMinWelcomeContinue = wizardMinWelcomeContinue;
    this.wizardMinWelcomeFooterContainer = wizardMinWelcomeFooterContainer;
    this.wizardMinWelcomeLater = wizardMinWelcomeLater;
    this.wizardMinWelcomeLogo = wizardMinWelcomeLogo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardMinWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root while parent, if given, still
    // supplies layout parameters; the optional attach is done by the next step.
    View root = inflater.inflate(R.layout.fragment_wizard_min_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardMinWelcomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in declaration order and the first null breaks out, so if the title and the logo
    // were both missing, only the title id would be reported.
    missingId: {
      id = R.id.complete_welcome_title;
      CustomTextViewComponent completeWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.complete_wizard_desc;
      CustomTextView completeWizardDesc = ViewBindings.findChildViewById(rootView, id);
      if (completeWizardDesc == null) {
        break missingId;
      }

      id = R.id.wizard_min_welcome_continue;
      CustomButton wizardMinWelcomeContinue = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinWelcomeContinue == null) {
        break missingId;
      }

      id = R.id.wizard_min_welcome_footer_container;
      LinearLayout wizardMinWelcomeFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinWelcomeFooterContainer == null) {
        break missingId;
      }

      id = R.id.wizard_min_welcome_later;
      CustomButton wizardMinWelcomeLater = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinWelcomeLater == null) {
        break missingId;
      }

      id = R.id.wizard_min_welcome_logo;
      ImageView wizardMinWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (wizardMinWelcomeLogo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so the constructor never receives null.
      return new FragmentWizardMinWelcomeBinding((ConstraintLayout) rootView, completeWelcomeTitle,
          completeWizardDesc, wizardMinWelcomeContinue, wizardMinWelcomeFooterContainer,
          wizardMinWelcomeLater, wizardMinWelcomeLogo);
    }
    // Looks up the resource name of the id that failed, so the message names the view, for example
    // ending in id/wizard_min_welcome_logo, instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a layout missing any of these views cannot produce a usable
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
