/*
 * One click listener serves two targets, chosen by kind. With kind 0 the target is a
 * BannerPagerAdapter, and the position goes to its listener when one is set. With any other kind
 * the target is a CompletedAdapter holder. The target must match the kind or the cast fails.
 */
package app.course.ui2;

import android.view.View;
import android.widget.Toast;

import learn.ui.CompletedAdapter;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    @Override
    public void onClick(View view) {
        if (this.kind != 0) {
            CompletedAdapter.CompletedViewHolder holder = (CompletedAdapter.CompletedViewHolder) this.target;
            int position = this.position;
            CompletedAdapter adapter = holder.adapter;
            // A second selection is refused with a toast until selectedPosition returns to -1. The
            // first one is reported, recorded and then rebinds the list.
            if (adapter.selectedPosition == -1) {
                adapter.onRemoveClickListener.onIndexChanged(position);
                CompletedAdapter adapter1 = holder.adapter;
                adapter1.selectedPosition = position;

                adapter1.notifyDataSetChanged();
                holder.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.certificate_is_loading), Toast.LENGTH_LONG).show();
            }
        } else {
            BannerPagerAdapter adapter = (BannerPagerAdapter) this.target;
            int position = this.position;

            if (adapter.listener != null)
                adapter.listener.onIndexChanged(position);
        }
    }

    public PositionClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
}
