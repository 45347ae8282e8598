/*
 * RecyclerView adapter that shows each CodeRowItem as one code editor row, all using the same
 * language. onCreateViewHolder inflates the row layout and keeps the parent's Context.
 * onBindViewHolder uses that Context to pick background colors, so it relies on a holder having
 * been created first. Each bind sets the language and text, hides the row unless visible is true,
 * and colors it by highlighted.
 */
package app.codeparts;

import content.ContentTypeMapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;

import java.util.List;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Code Parts Adapter class.
 */
public final class CodeRowAdapter extends RecyclerView.Adapter {

    /**
     * The list passed in is held directly, not copied, so changes made through it appear on the
     * next bind; the adapter does not notify itself of them.
     */
    public final List<CodeRowItem> items;
    public final String language;
    public Context context;

    public CodeRowAdapter(List<CodeRowItem> items, String language) {
        this.items = items;
        this.language = language;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CodeRowHolder rowHolder = (CodeRowHolder) holder;
        CodeRowItem item = items.get(position);

        rowHolder.codeEditor.setLanguage(this.language);
        rowHolder.codeEditor.setText(item.text);

        // Rows are recycled, so both branches must set visibility and background, or a reused row
        // could keep the previous item's state.
        if (item.visible) {
            rowHolder.codeEditor.setVisibility(View.VISIBLE);
        } else {
            rowHolder.codeEditor.setVisibility(View.GONE);
        }

        if (item.highlighted) {
            rowHolder.codeEditor.setBackgroundColor(context.getResources().getColor(R.color.colorBlueLightestBg));
        } else {
            rowHolder.codeEditor.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteDarkPageBg));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new CodeRowHolder(ContentTypeMapper.inflate(parent, R.layout.comp_row_code_increment, parent, false));
    }

    public static final class CodeRowHolder extends RecyclerView.ViewHolder {
        public final CodeHighlighterEditText codeEditor;

        public CodeRowHolder(View itemView) {
            super(itemView);
            // The layout must contain txt_code_part, or codeEditor is null and the first bind
            // fails.
            codeEditor = itemView.findViewById(R.id.txt_code_part);
        }
    }
}
