package com.torlania.java.components.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of symbol keys above the code editor: a key types its symbol into the editor that has the
 * focus, at the cursor, replacing any selection.
 */
public class AccessoryView extends LinearLayout implements View.OnClickListener {
    private static final String[] SYMBOLS = {"\t", "{", "}", "(", ")", "[", "]", ";", "=", "\"", "'", "<", ">",
            "+", "-", "*", "/", "%", "&", "|", "!", ":", ",", "."};

    public AccessoryInterface host;

    public AccessoryView(Context context) {
        this(context, null);
    }

    public AccessoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (String symbol : SYMBOLS) {
            TextView key = new TextView(context);
            key.setText(symbol.equals("\t") ? "TAB" : symbol);
            key.setTag(symbol);
            key.setPadding(pad, pad / 2, pad, pad / 2);
            key.setOnClickListener(this);
            addView(key);
        }
    }

    /** The screen that hosts the editor this row types into. */
    public void setInterface(AccessoryInterface host) {
        this.host = host;
    }

    @Override
    public void onClick(View key) {
        View focus = getRootView().findFocus();
        if (focus instanceof EditText) {
            EditText editor = (EditText) focus;
            int start = Math.max(0, Math.min(editor.getSelectionStart(), editor.getSelectionEnd()));
            int end = Math.max(0, Math.max(editor.getSelectionStart(), editor.getSelectionEnd()));
            editor.getText().replace(start, end, (String) key.getTag());
        }
    }

    /** Implemented by the screens that host an AccessoryView. */
    public interface AccessoryInterface {
    }
}
