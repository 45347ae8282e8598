package com.facebook.login;

import android.view.View;

import com.torlania.java.modules.pro.SingleTimeOfferActivity;

import app.home.HomeFragment;

/**
 * One click listener for several screens; kind says which target it holds and what a click does.
 * 8: the retry of the home tab's offline snackbar loads the courses again. 12: "leave" on the
 * single-time offer's exit sheet.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ScreenClickListener(int kind, Object target) {
        this(target, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
                ((HomeFragment) target).fetchLanguages(false);
                break;
            case 12:
                ((SingleTimeOfferActivity) target).openMainActivity();
                break;
        }
    }
}
