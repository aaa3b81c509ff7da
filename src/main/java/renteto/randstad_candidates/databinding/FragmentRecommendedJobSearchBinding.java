/*
 * Gives typed access to the views of the recommended job search layout under a ConstraintLayout
 * root: body and title texts, two icons, a scroll view, a search input field, a button and a form
 * view. inflate builds the tree and calls bind. bind looks up eight required children in a fixed
 * order and throws, naming the first one that is missing. Only the private constructor stores the
 * fields, so every instance callers receive is fully populated.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentRecommendedJobSearchBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; reachable only through getRoot, since no
   * public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent fragmentRecommendedJobMainBody;

  /**
   * Declared as a plain ImageView, so any ImageView subclass carrying this id satisfies the
   * assignment in bind.
   */
  @NonNull
  public final ImageView fragmentRecommendedJobMainExit;

  @NonNull
  public final ImageView fragmentRecommendedJobMainIcon;

  @NonNull
  public final ScrollView fragmentRecommendedJobMainScroll;

  @NonNull
  public final CustomTextViewComponent fragmentRecommendedJobMainTitle;

  @NonNull
  public final RandstadTextInputField fragmentRecommendedJobSearchBox;

  @NonNull
  public final CustomButton fragmentRecommendedJobSearchButton;

  /**
   * Typed as RandstadForm; a view with this id of another class would fail the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final RandstadForm fragmentRecommendedJobSearchForm;

  /**
   * Private; bind calls it only after all eight lookups return non-null.
   */
  private FragmentRecommendedJobSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent fragmentRecommendedJobMainBody,
      @NonNull ImageView fragmentRecommendedJobMainExit,
      @NonNull ImageView fragmentRecommendedJobMainIcon,
      @NonNull ScrollView fragmentRecommendedJobMainScroll,
      @NonNull CustomTextViewComponent fragmentRecommendedJobMainTitle,
      @NonNull RandstadTextInputField fragmentRecommendedJobSearchBox,
      @NonNull CustomButton fragmentRecommendedJobSearchButton,
      @NonNull RandstadForm fragmentRecommendedJobSearchForm) {
    this.rootView = rootView;
    this.fragmentRecommendedJobMainBody = fragmentRecommendedJobMainBody;
    this.fragmentRecommendedJobMainExit = fragmentRecommendedJobMainExit;
    this.fragmentRecommendedJobMainIcon = fragmentRecommendedJobMainIcon;
    this.fragmentRecommendedJobMainScroll = fragmentRecommendedJobMainScroll;
    this.fragmentRecommendedJobMainTitle = fragmentRecommendedJobMainTitle;
    this.fragmentRecommendedJobSearchBox = fragmentRecommendedJobSearchBox;
    this.fragmentRecommendedJobSearchButton = fragmentRecommendedJobSearchButton;
    this.fragmentRecommendedJobSearchForm = fragmentRecommendedJobSearchForm;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters to the new tree. Adding the tree to parent is done
    // below, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_recommended_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedJobSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view. The order
    // below decides which name is reported when several are absent. For example, with both
    // fragment_recommended_job_main_exit and fragment_recommended_job_search_box missing, only
    // fragment_recommended_job_main_exit is named.
    missingId: {
      id = R.id.fragment_recommended_job_main_body;
      CustomTextViewComponent fragmentRecommendedJobMainBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommendedJobMainBody == null) {
        break missingId;
      }

      id = R.id.fragment_recommended_job_main_exit;
      ImageView fragmentRecommendedJobMainExit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommendedJobMainExit == null) {
        break missingId;
      }

      id = R.id.fragment_recommended_job_main_icon;
      ImageView fragmentRecommendedJobMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommendedJobMainIcon == null) {
        break missingId;
      }

      id = R.id.fragment_recommended_job_main_scroll;
      ScrollView fragmentRecommendedJobMainScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommendedJobMainScroll == null) {
        break missingId;
      }

      id = R.id.fragment_recommended_job_main_title;
      CustomTextViewComponent fragmentRecommendedJobMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommendedJobMainTitle == null) {
        break missingId;
      }

      id = R.id.fragment_recommended_job_search_box;
      RandstadTextInputField fragmentRecommendedJobSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommendedJobSearchBox == null) {
        break missingId;
      }

      id = R.id.fragment_recommended_job_search_button;
      CustomButton fragmentRecommendedJobSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommendedJobSearchButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return means every earlier check passed.
      id = R.id.fragment_recommended_job_search_form;
      RandstadForm fragmentRecommendedJobSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommendedJobSearchForm == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new FragmentRecommendedJobSearchBinding((ConstraintLayout) rootView,
          fragmentRecommendedJobMainBody, fragmentRecommendedJobMainExit,
          fragmentRecommendedJobMainIcon, fragmentRecommendedJobMainScroll,
          fragmentRecommendedJobMainTitle, fragmentRecommendedJobSearchBox,
          fragmentRecommendedJobSearchButton, fragmentRecommendedJobSearchForm);
    }
    // Converts the saved numeric id to its full resource name, such as one ending in
    // id/fragment_recommended_job_search_form, before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
