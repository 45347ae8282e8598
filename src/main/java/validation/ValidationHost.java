package validation;

import android.content.Context;

import app.view.ClickThrottledFrameLayout;

/**
 * Base of the lesson's content and question views: the layout is inflated by initViews() when the
 * view is built, clicks are throttled, and readOnly shows a view without its controls.
 * Child views that check their own input (blanks, matches) report through ValidationListener
 * whether the check button may be used.
 */
public abstract class ValidationHost extends ClickThrottledFrameLayout {

    public boolean readOnly = false;

    public ValidationHost(Context context) {
        super(context);
    }

    @Override
    public void init() {
        initViews();
        initialized = true;
    }

    public abstract void initViews();

    public interface ValidationListener {
        void setInteractionEnabled2(boolean enabled);
    }
}
