package com.facebook.login;

import android.content.DialogInterface;

import com.torlania.java.modules.pro.ProActivityV2;

/**
 * Button listener of two dialogs; kind says which. 2: "cancel" of the playground's input dialog
 * closes it. 3: the pro screen's exit question: "go back" keeps the screen, the other button
 * leaves it.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    ((ProActivityV2) target).exitScreen();
                } else {
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
