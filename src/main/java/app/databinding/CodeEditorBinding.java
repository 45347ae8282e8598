/*
 * Abstract data binding for a code editing screen: a coordinator layout with a toolbar and title,
 * a syntax-highlighting edit text, a web view and an action button. The constructor stores each
 * view in a final field, and a bindable click listener is set through the abstract
 * setClickListener that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;
import com.torlania.java.custom.view.BetterWebView;

public abstract class CodeEditorBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final CodeHighlighterEditText codeEditor;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BetterWebView webView;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Arguments are stored by name with no checks, and the 0 passed to ViewDataBinding means no
     * observable local fields are tracked.
     */
    public CodeEditorBinding(Object _bindingComponent, View _root, Button actionButton, CodeHighlighterEditText codeEditor, CoordinatorLayout coordinator, Toolbar toolbar, TextView titleText, BetterWebView webView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.codeEditor = codeEditor;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
