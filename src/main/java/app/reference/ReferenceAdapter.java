/*
 * Supplies list rows for a list of ModelReference items, showing each item's referenceName in one
 * of two row layouts picked by the expanded flag. getView inflates list_row_reference only when no
 * recycled view is offered, keeps the looked-up child views in a ReferenceViewHolder stored as the
 * view's tag, and sets both rows' visibility on every call. The caller's list is stored as given,
 * so items the caller adds later change getCount.
 */
package app.reference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlania.java.models.course.reference.ModelReference;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ReferenceAdapter extends BaseAdapter {
    public final ArrayList<ModelReference> items;
    public final LayoutInflater inflater;
    /**
     * True shows the numbered row with tvReferenceTitle1; false shows the title-only row with
     * tvReferenceTitle2. It is fixed for the adapter's lifetime.
     */
    public final boolean expanded;

    public ReferenceAdapter(Context context, ArrayList<ModelReference> items, boolean expanded) {
        this.items = items;
        this.expanded = expanded;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so ids are not stable if the list's order changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ReferenceViewHolder viewHolder;

        // A recycled row already carries its holder in the tag, so inflating and findViewById run
        // only for new rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row_reference, parent, false);
            viewHolder = new ReferenceViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ReferenceViewHolder) convertView.getTag();
        }

        ModelReference modelReference = items.get(position);

        // Setting both visibilities each time keeps exactly one row shown, whatever state the view
        // held before.
        if (expanded) {
            viewHolder.numberedRow.setVisibility(View.VISIBLE);
            viewHolder.titledRow.setVisibility(View.GONE);
            viewHolder.numberedTitle.setText(modelReference.referenceName);
        } else {
            viewHolder.numberedRow.setVisibility(View.GONE);
            viewHolder.titledRow.setVisibility(View.VISIBLE);
            viewHolder.titleOnly.setText(modelReference.referenceName);
        }

        return convertView;
    }

    /**
     * Caches the row's child views so a recycled row needs no further lookups.
     */
    public static final class ReferenceViewHolder {
        public final RelativeLayout numberedRow;
        public final LinearLayout titledRow;
        public final TextView numberedTitle;
        public final TextView titleOnly;

        public ReferenceViewHolder(View view) {
            numberedRow = view.findViewById(R.id.rlListRowReference1);
            titledRow = view.findViewById(R.id.rlListRowReference2);
            final TextView referenceNo = view.findViewById(R.id.tvReferenceNo);
            numberedTitle = view.findViewById(R.id.tvReferenceTitle1);
            titleOnly = view.findViewById(R.id.tvReferenceTitle2);
            final ImageView moreIcon = view.findViewById(R.id.ivRefMore);
        }
    }
}
