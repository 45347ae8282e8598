/*
 * Abstract FrameLayout that acts as its own click listener and drops clicks arriving within one
 * second of the last accepted one, keeping the accepted time in lastClickTime. It also carries a
 * language string for subclasses. Subclasses supply init(), which the constructor calls.
 */
package app.view;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class ClickThrottledFrameLayout extends FrameLayout
        implements View.OnClickListener {

    public long lastClickTime = 0;
    public boolean initialized = false;
    public String language;

    public ClickThrottledFrameLayout(@NonNull Context context) {
        super(context);
        // init() runs inside this constructor, before any subclass field initializers have been
        // assigned.
        init();
    }


    public abstract void init();

    public String getLanguage() {
        return language;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();

        // Ignore clicks that follow the previous one within a second
        if (now - lastClickTime < 1000) {
            return;
        }
        // Only accepted clicks move the time. Example: a click accepted at 5000 ms causes one at
        // 5600 ms to be ignored, while one at 6000 ms is accepted, since a gap of 1000 is not
        // below 1000.
        lastClickTime = SystemClock.elapsedRealtime();

    }

    public interface BooleanCallback {
        void onResult(boolean isGranted);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }
}
