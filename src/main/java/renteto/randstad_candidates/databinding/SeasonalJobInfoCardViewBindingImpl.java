/*
 * Concrete binding for the seasonal job info card, with no variables and no observable fields. The
 * constructor maps the inflated tree once into a three-slot array and hands slots 2 and 1 to the
 * superclass as the bottom and top texts. It then clears the root's tag and marks everything
 * dirty. mDirtyFlags, guarded by synchronized(this), is the only mutable state: invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it without updating any view.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.randstad.empleo.R;

public class SeasonalJobInfoCardViewBindingImpl extends SeasonalJobInfoCardViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the array mapBindings returns. Slot 0 holds the root, so the
        // two texts take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seasonal_job_info_card_view_text_top, 1);
        sViewsWithIds.put(R.id.seasonal_job_info_card_view_text_bottom, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SeasonalJobInfoCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two IDs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeasonalJobInfoCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, matching the empty onFieldChange switch. Slot 2 is passed
        // first because the superclass constructor takes bottom before top.
        super(bindingComponent, root, 0
            , (renteto.randstad.components.commons.CustomTextViewComponent) bindings[2]
            , (renteto.randstad.components.commons.CustomTextViewComponent) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so data binding can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this class sets; any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing anything, since no variable is
            // declared here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so executing bindings only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
