package app.info;

import android.content.Context;

import validation.ValidationHost;

/**
 * Base for views that carry a typed value and report events through an optional listener.
 */
public abstract class InfoView<T> extends ValidationHost {

    public T value;
    /** Shows all content at once, without stepping or the bottom bar (preview screens). */
    public boolean isPreview;
    public InfoEventListener infoEventListener;

    public InfoView(Context context) {
        super(context);
    }

    /**
     * May return null if no listener was set.
     */
    public InfoEventListener getInfoEventListener() {
        return infoEventListener;
    }

    public void setInfoEventListener(InfoEventListener infoEventListener) {
        this.infoEventListener = infoEventListener;
    }
}
