/*
 * Declares the view holder for a code-editing screen: an accessory view, a syntax-highlighting
 * edit text inside a scroll view and a submit button, plus a bindable click listener. Subclasses
 * supply the resolved views and implement setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.components.common.views.AccessoryView;
import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;

public abstract class CodeEditorBinding3 extends ViewDataBinding {

    @NonNull
    public final AccessoryView accessoryView;
    @NonNull
    public final CodeHighlighterEditText codeEditor;
    @NonNull
    public final ScrollView codeScroller;
    @NonNull
    public final Button submitButton;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The arguments do not follow the field declaration order: the button comes second here
     * although its field is declared last, so callers must follow this parameter order.
     */
    public CodeEditorBinding3(Object bindingComponent, View root, AccessoryView accessoryView, Button submitButton, CodeHighlighterEditText codeEditor, ScrollView codeScroller) {
        super(bindingComponent, root, 0);
        this.accessoryView = accessoryView;
        this.submitButton = submitButton;
        this.codeEditor = codeEditor;
        this.codeScroller = codeScroller;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
