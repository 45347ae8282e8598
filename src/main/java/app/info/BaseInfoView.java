/*
 * Base for info views that hold one content value of any type T and report events to a single
 * InfoEventListener that callers set and read.
 */
package app.info;

import android.content.Context;

import app.view.ClickThrottledFrameLayout;

public abstract class BaseInfoView<T> extends ClickThrottledFrameLayout {

    public T content;

    public InfoEventListener infoEventListener;

    public BaseInfoView(Context context) {
        super(context);
    }

    public InfoEventListener getInfoEventListener() {
        return infoEventListener;
    }

    public void setInfoEventListener(InfoEventListener infoEventListener) {
        this.infoEventListener = infoEventListener;
    }
}
