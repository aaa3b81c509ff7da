/*
 * Wraps the fragment_reference_check_dashboard layout in a typed holder: inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes them to the
 * private constructor. Three of the children are roots of included layouts, so bind hands them to
 * the nested bindings' own bind methods and stores those binding objects rather than raw views. A
 * lookup that returns null leaves the labelled block, and the shared id variable then names the
 * missing view in the thrown exception. Instances are immutable after construction and can only be
 * created through inflate or bind.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

/**
 * Holds one final reference per required view, so callers read widgets as fields instead of
 * repeating findViewById; getRoot satisfies the ViewBinding contract.
 */
public final class FragmentReferenceCheckDashboardBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for an included layout; the included widgets are reached through this object's
   * own fields, not through fields of this class.
   */
  @NonNull
  public final ElementReferenceCheckStatusNeedItemBinding fragmentReferenceCheckNeedReferences;

  @NonNull
  public final FragmentReferenceCheckReportAvailableBinding fragmentReferenceCheckReportAvailable;

  @NonNull
  public final RelativeLayout referenceCheckDashboard;

  @NonNull
  public final ImageView referenceCheckDashboardBack;

  @NonNull
  public final Toolbar referenceCheckDashboardToolbar;

  @NonNull
  public final CustomButton referenceCheckGetReferencesButton;

  @NonNull
  public final FragmentReferenceCheckNoReferencesBinding referenceCheckNoReferencesYet;

  @NonNull
  public final CustomTextViewComponent referenceCheckStateSubTitle;

  @NonNull
  public final CustomTextViewComponent referenceCheckStateTitle;

  @NonNull
  public final CustomTextViewComponent referenceCheckYourReferencesExpiration;

  @NonNull
  public final RecyclerView referenceCheckYourReferencesRecycler;

  @NonNull
  public final CustomTextViewComponent referenceCheckYourReferencesTitle;

  @NonNull
  public final RelativeLayout referenceCheckYourReportRelative;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentReferenceCheckDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElementReferenceCheckStatusNeedItemBinding fragmentReferenceCheckNeedReferences,
      @NonNull FragmentReferenceCheckReportAvailableBinding fragmentReferenceCheckReportAvailable,
      @NonNull RelativeLayout referenceCheckDashboard, @NonNull ImageView referenceCheckDashboardBack,
      @NonNull Toolbar referenceCheckDashboardToolbar,
      @NonNull CustomButton referenceCheckGetReferencesButton,
      @NonNull FragmentReferenceCheckNoReferencesBinding referenceCheckNoReferencesYet,
      @NonNull CustomTextViewComponent referenceCheckStateSubTitle,
      @NonNull CustomTextViewComponent referenceCheckStateTitle,
      @NonNull CustomTextViewComponent referenceCheckYourReferencesExpiration,
      @NonNull RecyclerView referenceCheckYourReferencesRecycler,
      @NonNull CustomTextViewComponent referenceCheckYourReferencesTitle,
      @NonNull RelativeLayout referenceCheckYourReportRelative) {
    this.rootView = rootView;
    this.fragmentReferenceCheckNeedReferences = fragmentReferenceCheckNeedReferences;
    this.fragmentReferenceCheckReportAvailable = fragmentReferenceCheckReportAvailable;
    this.referenceCheckDashboard = referenceCheckDashboard;
    this.referenceCheckDashboardBack = referenceCheckDashboardBack;
    this.referenceCheckDashboardToolbar = referenceCheckDashboardToolbar;
    this.referenceCheckGetReferencesButton = referenceCheckGetReferencesButton;
    this.referenceCheckNoReferencesYet = referenceCheckNoReferencesYet;
    this.referenceCheckStateSubTitle = referenceCheckStateSubTitle;
    this.referenceCheckStateTitle = referenceCheckStateTitle;
    this.referenceCheckYourReferencesExpiration = referenceCheckYourReferencesExpiration;
    this.referenceCheckYourReferencesRecycler = referenceCheckYourReferencesRecycler;
    this.referenceCheckYourReferencesTitle = referenceCheckYourReferencesTitle;
    this.referenceCheckYourReportRelative = referenceCheckYourReportRelative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentReferenceCheckDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters for root, and
    // makes inflate return the new root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_reference_check_dashboard, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as inflating with attachToRoot true,
      // while keeping root as the value passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferenceCheckDashboardBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Labelled block used as a single failure exit: each null check breaks to the code after the
    // block and skips the constructor call.
    missingId: {
      id = R.id.fragmentReferenceCheckNeedReferences;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      View fragmentReferenceCheckNeedReferences = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReferenceCheckNeedReferences == null) {
        break missingId;
      }
      // The included layout is bound at once, so if one of its own required views is missing, its
      // bind throws with that inner id before the remaining ids here are checked.
      ElementReferenceCheckStatusNeedItemBinding binding_fragmentReferenceCheckNeedReferences = ElementReferenceCheckStatusNeedItemBinding.bind(fragmentReferenceCheckNeedReferences);

      id = R.id.fragmentReferenceCheckReportAvailable;
      View fragmentReferenceCheckReportAvailable = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReferenceCheckReportAvailable == null) {
        break missingId;
      }
      FragmentReferenceCheckReportAvailableBinding binding_fragmentReferenceCheckReportAvailable = FragmentReferenceCheckReportAvailableBinding.bind(fragmentReferenceCheckReportAvailable);

      id = R.id.referenceCheckDashboard;
      RelativeLayout referenceCheckDashboard = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckDashboard == null) {
        break missingId;
      }

      id = R.id.referenceCheckDashboardBack;
      ImageView referenceCheckDashboardBack = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckDashboardBack == null) {
        break missingId;
      }

      id = R.id.referenceCheckDashboardToolbar;
      Toolbar referenceCheckDashboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckDashboardToolbar == null) {
        break missingId;
      }

      id = R.id.referenceCheckGetReferencesButton;
      CustomButton referenceCheckGetReferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckGetReferencesButton == null) {
        break missingId;
      }

      id = R.id.referenceCheckNoReferencesYet;
      View referenceCheckNoReferencesYet = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckNoReferencesYet == null) {
        break missingId;
      }
      FragmentReferenceCheckNoReferencesBinding binding_referenceCheckNoReferencesYet = FragmentReferenceCheckNoReferencesBinding.bind(referenceCheckNoReferencesYet);

      id = R.id.referenceCheckStateSubTitle;
      CustomTextViewComponent referenceCheckStateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckStateSubTitle == null) {
        break missingId;
      }

      id = R.id.referenceCheckStateTitle;
      CustomTextViewComponent referenceCheckStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckStateTitle == null) {
        break missingId;
      }

      id = R.id.referenceCheckYourReferencesExpiration;
      CustomTextViewComponent referenceCheckYourReferencesExpiration = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckYourReferencesExpiration == null) {
        break missingId;
      }

      id = R.id.referenceCheckYourReferencesRecycler;
      RecyclerView referenceCheckYourReferencesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckYourReferencesRecycler == null) {
        break missingId;
      }

      id = R.id.referenceCheckYourReferencesTitle;
      CustomTextViewComponent referenceCheckYourReferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckYourReferencesTitle == null) {
        break missingId;
      }

      id = R.id.referenceCheckYourReportRelative;
      RelativeLayout referenceCheckYourReportRelative = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckYourReportRelative == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-id error.
      return new FragmentReferenceCheckDashboardBinding((ConstraintLayout) rootView,
          binding_fragmentReferenceCheckNeedReferences, binding_fragmentReferenceCheckReportAvailable,
          referenceCheckDashboard, referenceCheckDashboardBack, referenceCheckDashboardToolbar,
          referenceCheckGetReferencesButton, binding_referenceCheckNoReferencesYet,
          referenceCheckStateSubTitle, referenceCheckStateTitle, referenceCheckYourReferencesExpiration,
          referenceCheckYourReferencesRecycler, referenceCheckYourReferencesTitle,
          referenceCheckYourReportRelative);
    }
    // For example, if the layout lacks the toolbar, the first four lookups succeed, the fifth
    // breaks out with id set to R.id.referenceCheckDashboardToolbar, and getResourceName turns
    // that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout and this binding disagree, and it is raised
    // at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
