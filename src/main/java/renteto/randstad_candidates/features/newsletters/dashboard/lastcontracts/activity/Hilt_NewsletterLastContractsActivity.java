/*
 * Injects NewsletterLastContractsActivity's dependencies when its context becomes available. The
 * constructor registers a listener whose callback calls inject. inject gets the component from the
 * activity as a component holder, casts it to the injector interface and hands the activity to it.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_NewsletterLastContractsActivity extends BaseActivity {
    private boolean injected = false;
    Hilt_NewsletterLastContractsActivity() {
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    @Override
    protected void inject() {
        // The flag turns every call after the first into a no-op, so injection happens at most
        // once per instance.
        if (!injected) {
            injected = true;
            ((NewsletterLastContractsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewsletterLastContractsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
