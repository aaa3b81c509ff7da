/*
 * Holds typed references to the twelve child views of the fragment_jobtype_main layout: a title,
 * body text, an icon, an exit image, a search form and search box, a list recycler view, a scroll
 * view, a button, and containers with a footer link. inflate builds the layout from its resource
 * and hands the new root to bind. bind looks up each view by id in a fixed order and calls the
 * private constructor only when every lookup succeeds, so an instance never exists with a view
 * absent. Callers read the public final fields directly.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;
import renteto.randstad.components.randstadsimplelist.RandstadSimpleListRecyclerView;
import renteto.randstad_candidates.features.customs.CustomButton;

/**
 * All fields are final and assigned once, so an instance keeps pointing at the same views under
 * one root for its whole life; binding again yields a new instance.
 */
public final class FragmentJobtypeMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent fragmentJobtypeMainBody;

  @NonNull
  public final CustomButton fragmentJobtypeMainButton;

  @NonNull
  public final LinearLayoutCompat fragmentJobtypeMainContainer;

  @NonNull
  public final ImageView fragmentJobtypeMainExit;

  @NonNull
  public final LinearLayoutCompat fragmentJobtypeMainFooterContainer;

  @NonNull
  public final CustomTextViewComponent fragmentJobtypeMainFooterLink;

  @NonNull
  public final ImageView fragmentJobtypeMainIcon;

  @NonNull
  public final RandstadSimpleListRecyclerView fragmentJobtypeMainRecyclerView;

  @NonNull
  public final ScrollView fragmentJobtypeMainScroll;

  @NonNull
  public final RandstadTextInputField fragmentJobtypeMainSearchBox;

  @NonNull
  public final RandstadForm fragmentJobtypeMainSearchForm;

  @NonNull
  public final CustomTextViewComponent fragmentJobtypeMainTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentJobtypeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent fragmentJobtypeMainBody,
      @NonNull CustomButton fragmentJobtypeMainButton,
      @NonNull LinearLayoutCompat fragmentJobtypeMainContainer,
      @NonNull ImageView fragmentJobtypeMainExit,
      @NonNull LinearLayoutCompat fragmentJobtypeMainFooterContainer,
      @NonNull CustomTextViewComponent fragmentJobtypeMainFooterLink,
      @NonNull ImageView fragmentJobtypeMainIcon,
      @NonNull RandstadSimpleListRecyclerView fragmentJobtypeMainRecyclerView,
      @NonNull ScrollView fragmentJobtypeMainScroll,
      @NonNull RandstadTextInputField fragmentJobtypeMainSearchBox,
      @NonNull RandstadForm fragmentJobtypeMainSearchForm,
      @NonNull CustomTextViewComponent fragmentJobtypeMainTitle) {
    this.rootView = rootView;
    this.fragmentJobtypeMainBody = fragmentJobtypeMainBody;
    this.fragmentJobtypeMainButton = fragmentJobtypeMainButton;
    this.fragmentJobtypeMainContainer = fragmentJobtypeMainContainer;
    this.fragmentJobtypeMainExit = fragmentJobtypeMainExit;
    this.fragmentJobtypeMainFooterContainer = fragmentJobtypeMainFooterContainer;
    this.fragmentJobtypeMainFooterLink = fragmentJobtypeMainFooterLink;
    this.fragmentJobtypeMainIcon = fragmentJobtypeMainIcon;
    this.fragmentJobtypeMainRecyclerView = fragmentJobtypeMainRecyclerView;
    this.fragmentJobtypeMainScroll = fragmentJobtypeMainScroll;
    this.fragmentJobtypeMainSearchBox = fragmentJobtypeMainSearchBox;
    this.fragmentJobtypeMainSearchForm = fragmentJobtypeMainSearchForm;
    this.fragmentJobtypeMainTitle = fragmentJobtypeMainTitle;
  }

  /**
   * Returns the same view bind received, typed as the layout's top-level ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the parent supply layout parameters without
   * attaching the root; addView then attaches it only when asked. With attachToParent true, parent
   * is dereferenced, so it must be non-null in that case.
   */
  @NonNull
  public static FragmentJobtypeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jobtype_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout resource that lacks any expected id fails here with bind's exception.
    return bind(root);
  }

  /**
   * Accepts any view tree carrying these ids, not only one from inflate, but rootView itself must
   * be a ConstraintLayout because it is cast without a check before construction.
   */
  @NonNull
  public static FragmentJobtypeMainBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // Each lookup sets id before searching and breaks out of this labeled block on null, skipping
    // later lookups and falling through to the throw. Example: if the body is found and the button
    // is missing, the block exits with id equal to R.id.fragment_jobtype_main_button.
    missingId: {
      id = R.id.fragment_jobtype_main_body;
      CustomTextViewComponent fragmentJobtypeMainBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainBody == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_button;
      CustomButton fragmentJobtypeMainButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainButton == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_container;
      LinearLayoutCompat fragmentJobtypeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainContainer == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_exit;
      ImageView fragmentJobtypeMainExit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainExit == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_footer_container;
      LinearLayoutCompat fragmentJobtypeMainFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainFooterContainer == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_footer_link;
      CustomTextViewComponent fragmentJobtypeMainFooterLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainFooterLink == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_icon;
      ImageView fragmentJobtypeMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainIcon == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_recycler_view;
      RandstadSimpleListRecyclerView fragmentJobtypeMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_scroll;
      ScrollView fragmentJobtypeMainScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainScroll == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_search_box;
      RandstadTextInputField fragmentJobtypeMainSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainSearchBox == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_search_form;
      RandstadForm fragmentJobtypeMainSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainSearchForm == null) {
        break missingId;
      }

      id = R.id.fragment_jobtype_main_title;
      CustomTextViewComponent fragmentJobtypeMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobtypeMainTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Arguments are positional and several share
      // a type (three CustomTextViewComponent, two ImageView, two LinearLayoutCompat), so
      // reordering them would still compile but bind the wrong views.
      return new FragmentJobtypeMainBinding((ConstraintLayout) rootView, fragmentJobtypeMainBody,
          fragmentJobtypeMainButton, fragmentJobtypeMainContainer, fragmentJobtypeMainExit,
          fragmentJobtypeMainFooterContainer, fragmentJobtypeMainFooterLink, fragmentJobtypeMainIcon,
          fragmentJobtypeMainRecyclerView, fragmentJobtypeMainScroll, fragmentJobtypeMainSearchBox,
          fragmentJobtypeMainSearchForm, fragmentJobtypeMainTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
