/*
 * Injects ProfileProfessionalDataActivity through Hilt. The constructor registers a listener, and
 * once the activity has a Context that listener calls inject(). inject() then hands the activity
 * to its activity component through the ProfileProfessionalDataActivity_GeneratedInjector
 * interface.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseActivity;

public abstract class Hilt_ProfileProfessionalDataActivity extends BaseActivity {
    /**
     * Keeps inject() to a single pass, so the fields are not refilled when inject() is called
     * again after the listener has run.
     */
    private boolean injected = false;
    Hilt_ProfileProfessionalDataActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits until a Context exists, because the component is looked up through this
        // activity and cannot be reached while the constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Casts this to GeneratedComponentManagerHolder to fetch the component, then to the
            // concrete activity so the injector can write its fields.
            injected = true;
            ((ProfileProfessionalDataActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileProfessionalDataActivity((ProfileProfessionalDataActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
