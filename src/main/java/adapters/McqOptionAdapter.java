/*
 * Shows the options of a multiple-choice question in a RecyclerView and tracks which ones are
 * picked. A tap reaches onOptionClick through the callback handed to each holder in
 * onCreateViewHolder. That method updates the options' selected flags and the selectedOptions list
 * together, redraws the rows, then tells the listener. onBindViewHolder draws each row as an image
 * or as text, based on the content's option type, and shows its selection from the flag.
 * getSelectedAnswers reads the list back as titles.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlania.java.components.interaction.common.views.MCQOptionView;
import com.torlania.java.models.course.InteractionContentData;

import java.util.ArrayList;
import java.util.List;

import app.mcq.McqOptionViewHolder;
import interaction.McqAnswer;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The options of a multiple-choice question. "MCQSS" questions take one option (radio buttons),
 * the others any number (check boxes). The selection keeps the order in which options were picked.
 * Without a listener (read-only) taps select nothing.
 */
public final class McqOptionAdapter extends RecyclerView.Adapter<McqOptionViewHolder> {
    public final InteractionContentData contentData;
    /** The rows as shown. */
    public final List<McqAnswer> options;
    /** The rows in their original order, as given. */
    public final List<McqAnswer> sourceOptions;
    /**
     * Mirrors the options' selected flags. Both must change together, as onOptionClick does, or
     * the drawn rows and getSelectedAnswers disagree.
     */
    public final List<McqAnswer> selectedOptions = new ArrayList<>();
    public final McqOptionViewHolder.OptionClickListener listener;
    public final boolean isSingleChoice;

    public McqOptionAdapter(InteractionContentData contentData, List<McqAnswer> options,
                            McqOptionViewHolder.OptionClickListener listener) {
        this.contentData = contentData;
        this.options = options;
        // A separate list, so reordering options later leaves it as given. The McqAnswer objects
        // are shared, so selected flags set through options show here too.
        this.sourceOptions = new ArrayList<>(options);
        this.listener = listener;
        // The constant is compared first, so a null type counts as multiple choice instead of
        // throwing.
        this.isSingleChoice = "MCQSS".equals(contentData.getType());
    }

    /** The texts of the selected options, in the order they were picked. */
    public List<String> getSelectedAnswers() {
        List<String> answers = new ArrayList<>();
        for (McqAnswer answer : selectedOptions) {
            answers.add(answer.title);
        }
        return answers;
    }

    public void onOptionClick(McqAnswer answer) {
        // Every flag is cleared and the list emptied before the tapped option is set. So tapping
        // the already selected option keeps it selected. For example, with A selected, tapping B
        // leaves the list as [B].
        if (isSingleChoice) {
            for (McqAnswer option : options) {
                option.selected = false;
            }
            selectedOptions.clear();
            answer.selected = true;
            selectedOptions.add(answer);
        } else if (answer.selected) {
            answer.selected = false;
            selectedOptions.remove(answer);
        } else {
            answer.selected = true;
            selectedOptions.add(answer);
        }
        // The whole list is redrawn because, in single choice, a row other than the tapped one may
        // have lost its selection.
        notifyDataSetChanged();
        // Called after the flags and list are updated, so the listener sees the new selection.
        listener.onOptionClick(answer);
    }

    @NonNull
    @Override
    public McqOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comp_child_mcq_option, parent, false);
        return new McqOptionViewHolder(view, listener == null ? null : this::onOptionClick);
    }

    @Override
    public void onBindViewHolder(@NonNull McqOptionViewHolder holder, int position) {
        McqAnswer answer = options.get(position);
        holder.answer = answer;
        // Read from contentData on every bind, so all rows share one option type.
        MCQOptionView.OptionType type = MCQOptionView.OptionType.fromCode(contentData.getOptionType());
        holder.optionView.optionType = type;
        MCQOptionView.setOptionStyle(holder.itemView, isSingleChoice);
        TextView optionText = holder.itemView.findViewById(R.id.txt_answer_option);
        ImageView optionImage = holder.itemView.findViewById(R.id.img_answer_option);
        // Visibility is set both ways in each branch because holders are recycled between image
        // and text rows.
        if (type == MCQOptionView.OptionType.IMAGE) {
            // An image option's text is the image's address.
            optionText.setVisibility(View.GONE);
            optionImage.setVisibility(View.VISIBLE);
            Glide.with(optionImage).load(answer.title).into(optionImage);
        } else {
            optionImage.setVisibility(View.GONE);
            optionText.setVisibility(View.VISIBLE);
            optionText.setText(answer.title);
            // Resetting to the default typeface keeps a recycled holder from keeping the monospace
            // face of a code row.
            optionText.setTypeface(type == MCQOptionView.OptionType.CODE ? android.graphics.Typeface.MONOSPACE : android.graphics.Typeface.DEFAULT);
        }
        // The selection is redrawn from the flag on every bind, so it stays right after scrolling.
        holder.updateSelection(answer.selected);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
