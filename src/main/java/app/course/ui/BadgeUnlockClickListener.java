/*
 * Shows the badge-unlocked bottom sheet when a badge card is tapped, but only on a non-similar
 * adapter, only if the badge was completed when the row was bound, and only if the adapter has a
 * click handler. The sheet is inflated from bs_badge_unlocked with the handler's context. It
 * cannot be dismissed by back press or outside touch, and it opens fully expanded. Its two buttons
 * get listeners that receive the dialog.
 */
package app.course.ui;

import app.certificate.ui.ViewClickHandler;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.certificate.ui.BottomSheetItemListener;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BadgeUnlockClickListener implements View.OnClickListener {
    /**
     * Unlock state captured when LanguageAdapter bound the badge row. Later progress changes reach
     * the card only through a rebind, which creates a new listener.
     */
    public final boolean isCompleted;
    public final LanguageAdapter LanguageAdapter;

    public BadgeUnlockClickListener(LanguageAdapter adapter, boolean isCompleted, LanguageAdapter.BadgeViewHolder holder) {
        this.LanguageAdapter = adapter;
        this.isCompleted = isCompleted;
    }

    @Override
    public void onClick(View v) {
        LanguageAdapter ell = LanguageAdapter;
        boolean con = isCompleted;
        if (ell.isSimilar) return;
        if (!con) return;
        if (ell.clickHandler == null) return;
        View view1 = View.inflate(ell.clickHandler.context, R.layout.bs_badge_unlocked, null);
        final BottomSheetDialog bottomSheetDialog =
                new BottomSheetDialog(ell.clickHandler.context, R.style.StyleBottomSheetDialog);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(view1);
        // The content view has a parent only after setContentView, so this lookup must come after
        // that call.
        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View) view1.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new ExpandOnDragCallback(behavior));
        view1.findViewById(R.id.btnWhatNext).setOnClickListener(
                new BottomSheetItemListener(ell.clickHandler, bottomSheetDialog, 1));
        view1.findViewById(R.id.ivClose).setOnClickListener(new ViewClickHandler(bottomSheetDialog, 4));

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }
}
