/*
 * Shows a list of language names, one row each, where at most one row at a time shows its options
 * layout. The selected row is held in selectedPosition, with -1 meaning none, and
 * setSelectedPosition redraws the whole list. Row clicks and clicks on the second and third icons
 * go to separate listener classes, each given the holder and an action code. Each holder carries a
 * reference to its adapter alongside the row binding.
 */
package com.torlania.java.modules.settings.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import common.ClickListener;

import app.databinding.ProgressStatusBinding;

import app.dialogs.ActivityClickListener;

import com.torlania.java.models.language.ModelLanguage;

import app.course.learn.ItemClickListener;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class CertificatesAdapter
        extends RecyclerView.Adapter<CertificatesAdapter.CertificateViewHolder> {

    public final Context context;

    public final List<ModelLanguage> languages;

    public final CertificateListener listener;

    /**
     * -1 matches no adapter position, so no options layout shows until a position is set.
     */
    public int selectedPosition = -1;

    public CertificatesAdapter(
            Context context, List<ModelLanguage> languages, CertificateListener listener) {

        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how the previously selected row hides its
     * options when a new row is picked.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull CertificateViewHolder holder, int position) {

        final ModelLanguage language = languages.get(position);

        holder.binding.titleText.setText(language.getName());

        // Selection is compared against the holder's adapter position. That same position is
        // handed to the row click listener with action code 2.
        final int adapterPosition = holder.getAdapterPosition();

        // Both branches set visibility explicitly because recycled holders otherwise keep the
        // state of the row they showed before.
        if (adapterPosition == selectedPosition) {
            holder.binding.layoutOptions.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutOptions.setVisibility(View.GONE);
        }

        holder.binding.containerLayout.setOnClickListener(
                new ItemClickListener(holder, adapterPosition, 2));

        holder.binding.statusIconTwo.setOnClickListener(new ActivityClickListener(14, holder));

        holder.binding.statusIconThree.setOnClickListener(new ClickListener(holder, 20));
    }

    @NonNull
    @Override
    public final CertificateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ProgressStatusBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.row_certificates,
                        parent,
                        false);

        return new CertificateViewHolder(binding);
    }

    /**
     * Declares no methods; the adapter only stores the instance passed to its constructor.
     */
    public interface CertificateListener {
    }

    public final class CertificateViewHolder extends RecyclerView.ViewHolder {
        public final CertificatesAdapter adapter = CertificatesAdapter.this;

        public final ProgressStatusBinding binding;

        public CertificateViewHolder(final ProgressStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
