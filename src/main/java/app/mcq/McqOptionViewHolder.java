/*
 * Binds one multiple-choice option row in a RecyclerView. The adapter assigns answer and calls
 * updateSelection to restyle the row, and a tap hands the bound answer to the listener. The row
 * layout must contain an MCQOptionView holding every id looked up here.
 */
package app.mcq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import interaction.McqAnswer;
import com.torlania.java.components.interaction.common.views.MCQOptionView;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class McqOptionViewHolder extends RecyclerView.ViewHolder {
    public final MCQOptionView optionView;
    public final OptionClickListener listener;
    /**
     * Mutable and set from outside after construction. Clicks and updateSelection both read
     * whichever answer is bound at that moment, so rebinding a recycled holder must replace it.
     */
    public McqAnswer answer;

    public McqOptionViewHolder(View itemView, OptionClickListener listener) {
        super(itemView);
        this.listener = listener;
        optionView = itemView.findViewById(R.id.option_view);
        optionView.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (this.listener != null) {
            listener.onOptionClick(answer);
        }
    }

    /**
     * Must run after answer is assigned, because its correct and answered flags are read
     * unconditionally. The radio and checkbox controls both get the same selected state, whatever
     * the option type.
     */
    public final void updateSelection(boolean isSelected) {
        String optionType = optionView.getOptionType().code;
        McqAnswer answer = this.answer;
        optionView.findViewById(R.id.radio_answer_option).setSelected(isSelected);
        optionView.findViewById(R.id.chk_answer_option).setSelected(isSelected);
        optionView.findViewById(R.id.linear_answer)
                .setBackground(optionView.getResources()
                .getDrawable(isSelected ? R.drawable.drawable_selection_item_bg : R.drawable.drawable_txt_option_bg_border));
        // only the first and third option types recolour their answer text
        int ordinal = MCQOptionView.OptionType.fromCode(optionType).ordinal();
        if (ordinal == 0 || ordinal == 2) {
            TextView optionText = optionView.findViewById(R.id.txt_answer_option);
            optionText.setTextColor(ContextCompat.getColor(optionView.getContext(), isSelected ? R.color.colorWhite : R.color.colorTextSelectedDN));
        }

        ImageView ivCorrectIncorrect = optionView.findViewById(R.id.ivCorrectIncorrect);
        ivCorrectIncorrect.setImageResource(answer.correct ? R.drawable.ic_answer_correct : R.drawable.ic_answer_wrong);
        // The tick or cross icon is chosen from correct, but it stays hidden (GONE, taking no
        // space) until answered is true.
        ivCorrectIncorrect.setVisibility(answer.answered ? View.VISIBLE : View.GONE);
        optionView.setSelected(isSelected);
    }

    public interface OptionClickListener {
        void onOptionClick(McqAnswer answer);
    }
}
