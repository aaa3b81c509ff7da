/*
 * Binds the fragment_delete_account layout to typed view fields. inflate creates the view tree
 * from the layout resource and passes its root to bind. bind finds twelve children by ID: buttons,
 * text views, an edit text with its container, an icon and a spinner. The RelativeLayout root is
 * exposed both through getRoot and as mainContent. bind checks the IDs one after another and
 * throws a NullPointerException naming the first one it cannot find, so a binding only exists once
 * every field refers to a real view.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Every public field is final, non-null and assigned once in the constructor. Callers can
 * therefore reach any view of the layout directly after binding.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton deleteAccountCancelButton;

  @NonNull
  public final CustomTextView deleteAccountDescription;

  @NonNull
  public final CustomTextView deleteAccountEditCounter;

  @NonNull
  public final CustomEditText deleteAccountEditText;

  @NonNull
  public final LinearLayout deleteAccountEditTextContainer;

  @NonNull
  public final CustomTextView deleteAccountEditTextTitle;

  @NonNull
  public final ImageView deleteAccountIcon;

  @NonNull
  public final CustomTextView deleteAccountMessage;

  @NonNull
  public final CustomButton deleteAccountSaveButton;

  @NonNull
  public final Spinner deleteAccountSpinner;

  @NonNull
  public final CustomTextView deleteAccountSpinnerTitle;

  @NonNull
  public final CustomTextView deleteAccountTitle;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Private, so instances come only from bind. The argument order must match the field order used
   * there, since all but three parameters share the CustomTextView type and a swap would still
   * compile.
   */
  private FragmentDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton deleteAccountCancelButton,
      @NonNull CustomTextView deleteAccountDescription,
      @NonNull CustomTextView deleteAccountEditCounter,
      @NonNull CustomEditText deleteAccountEditText,
      @NonNull LinearLayout deleteAccountEditTextContainer,
      @NonNull CustomTextView deleteAccountEditTextTitle, @NonNull ImageView deleteAccountIcon,
      @NonNull CustomTextView deleteAccountMessage, @NonNull CustomButton deleteAccountSaveButton,
      @NonNull Spinner deleteAccountSpinner, @NonNull CustomTextView deleteAccountSpinnerTitle,
      @NonNull CustomTextView deleteAccountTitle, @NonNull RelativeLayout mainContent) {
    this.rootView = rootView;
    this.deleteAccountCancelButton = deleteAccountCancelButton;
    this.deleteAccountDescription = deleteAccountDescription;
    this.deleteAccountEditCounter = deleteAccountEditCounter;
    this.deleteAccountEditText = deleteAccountEditText;
    this.deleteAccountEditTextContainer = deleteAccountEditTextContainer;
    this.deleteAccountEditTextTitle = deleteAccountEditTextTitle;
    this.deleteAccountIcon = deleteAccountIcon;
    this.deleteAccountMessage = deleteAccountMessage;
    this.deleteAccountSaveButton = deleteAccountSaveButton;
    this.deleteAccountSpinner = deleteAccountSpinner;
    this.deleteAccountSpinnerTitle = deleteAccountSpinnerTitle;
    this.deleteAccountTitle = deleteAccountTitle;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params;
    // attachToRoot is always false here.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // Attaching is done manually with addView. Passing true together with a null parent therefore
    // throws at this call instead of silently skipping the attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Labeled block: each lookup that returns null breaks out with id unchanged. The code after
    // the block then turns that ID into a name for the exception, while a complete pass returns
    // from inside the block.
    missingId: {
      // The checks run in field order, starting with the cancel button. If the layout lacks
      // several of these views, only the first one in this sequence is named in the error.
      id = R.id.delete_account_cancel_button;
      CustomButton deleteAccountCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCancelButton == null) {
        break missingId;
      }

      id = R.id.delete_account_description;
      CustomTextView deleteAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDescription == null) {
        break missingId;
      }

      id = R.id.delete_account_edit_counter;
      CustomTextView deleteAccountEditCounter = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountEditCounter == null) {
        break missingId;
      }

      // The edit text and the container looked up next are bound as separate fields. Code that
      // shows or hides the container does not have to reach the edit text through it.
      id = R.id.delete_account_edit_text;
      CustomEditText deleteAccountEditText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountEditText == null) {
        break missingId;
      }

      id = R.id.delete_account_edit_text_container;
      LinearLayout deleteAccountEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountEditTextContainer == null) {
        break missingId;
      }

      id = R.id.delete_account_edit_text_title;
      CustomTextView deleteAccountEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountEditTextTitle == null) {
        break missingId;
      }

      id = R.id.delete_account_icon;
      ImageView deleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountIcon == null) {
        break missingId;
      }

      id = R.id.delete_account_message;
      CustomTextView deleteAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountMessage == null) {
        break missingId;
      }

      id = R.id.delete_account_save_button;
      CustomButton deleteAccountSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSaveButton == null) {
        break missingId;
      }

      // The Spinner is bound with the framework type. Any adapter or selection handling must be
      // set up by the code that owns this binding.
      id = R.id.delete_account_spinner;
      Spinner deleteAccountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSpinner == null) {
        break missingId;
      }

      id = R.id.delete_account_spinner_title;
      CustomTextView deleteAccountSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.delete_account_title;
      CustomTextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      // No lookup is made for this field: it refers to the same object as rootView. The cast, like
      // the one in the constructor call, requires the layout root to be a RelativeLayout, or it
      // throws ClassCastException.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // Arguments are passed in the constructor's parameter order. All twelve looked-up views are
      // known to be non-null at this point.
      return new FragmentDeleteAccountBinding((RelativeLayout) rootView, deleteAccountCancelButton,
          deleteAccountDescription, deleteAccountEditCounter, deleteAccountEditText,
          deleteAccountEditTextContainer, deleteAccountEditTextTitle, deleteAccountIcon,
          deleteAccountMessage, deleteAccountSaveButton, deleteAccountSpinner,
          deleteAccountSpinnerTitle, deleteAccountTitle, mainContent);
    }
    // Only reached after a break, so id holds the ID whose lookup failed; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
