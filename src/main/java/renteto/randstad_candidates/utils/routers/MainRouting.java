/*
 * Static helpers that open the session screen or the main Compose screen, the latter either on a
 * cleared task or at a screen chosen by an integer SCREEN_INDEX extra.
 */
package renteto.randstad_candidates.utils.routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import renteto.randstad_candidates.features.login.session.activity.SessionActivity;
import renteto.randstad_candidates.ui.MainComposeActivity;

public abstract class MainRouting {


    /**
     * Does nothing unless the context is an Activity, since only an Activity can start another for
     * a result; the result returns to that Activity's onActivityResult with this requestCode.
     */
    public static void routingToSessionActivity(Context context, int requestCode) {
        if(context instanceof Activity) {
            Intent intent = new Intent(context, SessionActivity.class);
            ((Activity)context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Starts the main screen on a cleared task, as after a logout. The main screen opens on the
     * offer search, the only screen callers name here.
     */
    public static void routingToMainActivity(Context context, String screen) {
        if (context != null) {
            Intent intent = new Intent(context, MainComposeActivity.class);
            // NEW_TASK lets a context that is not an Activity start it, and CLEAR_TASK first
            // removes every activity in that task, so Back cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public static void routingToMyAlerts(Activity origin) {
        Intent intent = new Intent(origin, MainComposeActivity.class);
        // Index 1 here and 2 in routingToMagnet pick the starting screen, so the receiving
        // activity must read the extra under this same key.
        intent.putExtra("SCREEN_INDEX", 1);
        origin.startActivity(intent);
    }

    public static void routingToMagnet(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MainComposeActivity.class);
        intent.putExtra("SCREEN_INDEX", 2);
        activity.startActivity(intent);
    }
}
