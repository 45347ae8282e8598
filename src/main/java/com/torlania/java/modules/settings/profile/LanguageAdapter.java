/*
 * Lists ModelLanguage rows in a RecyclerView, each with an options panel that can be expanded.
 * selectedPosition names the one row whose panel is shown, and every bind compares the holder's
 * position against it. Each bind also attaches three listeners, built from the holder, to the row
 * container and two status icons.
 */
package com.torlania.java.modules.settings.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.certificate.ClickDispatcher;

import app.course3.ItemClickListener;

import com.torlania.java.models.language.ModelLanguage;

import app.ui.BackClickListener;

import java.util.List;

import app.databinding.ProgressStatusBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class LanguageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<ModelLanguage> languages;
    public final LanguageClickListener listener;
    /**
     * -1 matches no adapter position, so no row starts expanded. Because this single field decides
     * visibility, at most one row shows layoutOptions at a time.
     */
    public int selectedPosition = -1;

    public LanguageAdapter(Context context, List<ModelLanguage> languages, LanguageClickListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        ModelLanguage model = languages.get(position);
        viewHolder.binding.titleText.setText(model.getName());
        // The holder's adapter position is used here, not the position argument. It is compared
        // with selectedPosition and also captured into the item listener at bind time.
        int clickedPosition = viewHolder.getAdapterPosition();
        // GONE is set explicitly so a recycled holder that was expanded collapses. Example: with
        // selectedPosition 2, row 2 shows its options and rows 0, 1 and 3 do not.
        if (clickedPosition == selectedPosition) {
            viewHolder.binding.layoutOptions.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.layoutOptions.setVisibility(View.GONE);
        }

        // All three listeners are rebuilt on each bind so they hold the current holder; their
        // numeric arguments are passed on as given.
        viewHolder.binding.containerLayout.setOnClickListener(new ItemClickListener(viewHolder, clickedPosition, 2));
        viewHolder.binding.statusIconTwo.setOnClickListener(new BackClickListener(viewHolder, 19));
        viewHolder.binding.statusIconThree.setOnClickListener(new ClickDispatcher(viewHolder, 15));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses row_certificates through ProgressStatusBinding; viewType is ignored.
        ProgressStatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_certificates, parent, false);
        return new LanguageViewHolder(binding);
    }

    public interface LanguageClickListener {

    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final ProgressStatusBinding binding;

        public LanguageViewHolder(ProgressStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
