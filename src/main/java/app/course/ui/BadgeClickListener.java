/*
 * Shows the badge-unlocked bottom sheet when the badge card is tapped. It does so only when the
 * adapter is not in preview mode, the badge was unlocked when the row was bound, and a navigator
 * exists; otherwise the tap does nothing. The sheet's next-step button is wired to
 * BottomSheetActionListener with the adapter's navigator, and the close icon to
 * ActivityClickListener; both are given the dialog.
 */
package app.course.ui;

import android.view.View;

import app.mcq.ActivityClickListener;
import app.ui.util.BottomSheetActionListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class BadgeClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final boolean isUnlocked;

    public BadgeClickListener(final CourseListAdapter adapter, final boolean isUnlocked, final CourseListAdapter.BadgeViewHolder holder) {
        this.adapter = adapter;
        this.isUnlocked = isUnlocked;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.isPreview && isUnlocked && adapter.navigator != null) {
            final View sheetView = View.inflate(adapter.navigator.context, R.layout.bs_badge_unlocked, null);

            final BottomSheetDialog sheetDialog = new BottomSheetDialog(adapter.navigator.context, R.style.StyleBottomSheetDialog);
            // Back presses and taps outside the sheet do not close it.
            sheetDialog.setCancelable(false);
            sheetDialog.setContentView(sheetView);

            // The sheet view's parent exists only after setContentView, so this lookup must come
            // after it.
            final BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            sheetBehavior.addBottomSheetCallback(new SheetStateListener(sheetBehavior));

            sheetView.findViewById(R.id.btnWhatNext).setOnClickListener(new BottomSheetActionListener(2, adapter.navigator, sheetDialog));
            sheetView.findViewById(R.id.ivClose).setOnClickListener(new ActivityClickListener(3, sheetDialog));

            // The sheet is shown only if it is not already showing.
            if (!sheetDialog.isShowing()) {
                sheetDialog.show();
            }
        }
    }
}
