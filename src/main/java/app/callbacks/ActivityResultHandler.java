/*
 * Receives an activity result delivered as a Pair of result code and Intent, forwards it with the
 * stored request code to a listener, then unregisters the launcher held in the shared ObjectRef so
 * it is used only once.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Pair;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.work.ActivityResultListener;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int requestCode;
    public final ObjectRef launcher;
    public final ActivityResultListener callback = null;

    @Override
    public final void onActivityResult(Object object) {
        ActivityResultListener listener = this.callback;
        int requestCode = this.requestCode;
        ObjectRef launcher = this.launcher;
        // The result object must be a Pair whose first is a Number result code and whose second is
        // the Intent; any other type fails this cast.
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(launcher, "$launcher");
        // With no listener set, a new LanguageTemplate receives the result.
        if (listener == null) {
            listener = new LanguageTemplate();
        }
        Object obj = pair.first;
        Intrinsics.checkNotNullExpressionValue(obj, "result.first");
        listener.onActivityResult(requestCode, ((Number) obj).intValue(), (Intent) pair.second);
        // The launcher is single-use: unregister it once the result arrived
        ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) launcher.element;
        if (activityResultLauncher != null) {
            // The element is cleared after unregistering, so a later result that reads it sees
            // null and skips this block.
            synchronized (activityResultLauncher) {
                activityResultLauncher.unregister();
                launcher.element = null;
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public ActivityResultHandler(int requestCode, ObjectRef launcher) {
        this.requestCode = requestCode;
        this.launcher = launcher;
    }
}
