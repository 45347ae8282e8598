/*
 * Shows the rows of a rearrange question and lets the user drag them into order. A touch-down on a
 * row asks the answer view's drag listener to start a drag. moveItem then shifts the row within
 * options and tells the RecyclerView. Each bind colours a row from its option's showResult and
 * isCorrect fields.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.components.interaction.common.views.RearrangeAnswerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import components.ArrangeOption;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The rows of a rearrange question. Dragging moves rows in options; originalOptions keeps the
 * order they came in. After a check each row is outlined as right or wrong.
 */
public final class RearrangeAdapter extends RecyclerView.Adapter<RearrangeAdapter.ViewHolder> {
    public final Context context;
    public final List<ArrangeOption> options;
    public final List<ArrangeOption> originalOptions;
    public final RearrangeAnswerView answerView;

    public RearrangeAdapter(Context context, List<ArrangeOption> options, RearrangeAnswerView answerView) {
        this.context = context;
        this.options = options;
        // A new list holding the same ArrangeOption objects, so moves in options leave this order
        // unchanged.
        this.originalOptions = new ArrayList<>(options);
        this.answerView = answerView;
    }

    /**
     * Adjacent swaps shift the moved row past every row between the two positions, rather than
     * exchanging the two ends. For [A,B,C,D] moved from 0 to 2: swap(0,1) gives [B,A,C,D], then
     * swap(1,2) gives [B,C,A,D]. Equal positions leave the list as it is. notifyItemMoved
     * describes exactly this shift.
     */
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(options, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(options, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.comp_child_text_option, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArrangeOption option = options.get(position);
        holder.textOption.setText(option.text);
        // A correct row gets a filled background with white text. A wrong row gets a red border.
        // An unchecked row gets the plain border. Every branch sets both background and text
        // colour because holders are recycled.
        if (option.showResult) {
            holder.textOption.setBackgroundResource(option.isCorrect
                    ? R.drawable.drawable_txt_option_bg_filled : R.drawable.drawable_txt_option_bg_red_border);
            holder.textOption.setTextColor(ContextCompat.getColor(context,
                    option.isCorrect ? R.color.colorWhite : R.color.colorTextSelectedDN));
        } else {
            holder.textOption.setBackgroundResource(R.drawable.drawable_txt_option_bg_border);
            holder.textOption.setTextColor(ContextCompat.getColor(context, R.color.colorTextSelectedDN));
        }
        // Without a drag listener (read-only) the rows stay where they are.
        holder.textOption.setOnTouchListener((v, event) -> {
            // A drag starts only on the first finger down.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && answerView.dragListener != null) {
                answerView.dragListener.onStartDrag(holder);
            }
            // Returning false leaves the touch unconsumed, so the view's own handling of the event
            // still runs.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textOption = itemView.findViewById(R.id.text_option);
        }
    }
}
