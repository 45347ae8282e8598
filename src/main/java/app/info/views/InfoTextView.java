package app.info.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torlania.java.components.common.views.OutputView;
import com.torlania.java.components.common.views.codehighlighter.CodeHighlighterEditText;
import com.torlania.java.models.course.InfoContentData;

import app.info.InfoView;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * A text screen of a lesson: the text, then the item's code (highlighted for the language) and its
 * output when it has them. Also shows the code-output questions, whose code and output are copied
 * into an InfoContentData. Next tells the listener the screen is done; the item's audio is handed
 * to the listener when the screen is shown.
 */
public final class InfoTextView extends InfoView<InfoContentData> {
    public ViewGroup contentContainer;
    public Button nextButton;
    public View bottomView;

    public InfoTextView(Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.comp_view_info_content, this);
        contentContainer = findViewById(R.id.layout_content);
        nextButton = findViewById(R.id.button_next);
        bottomView = findViewById(R.id.view_bottom);
        findViewById(R.id.button_continue).setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(this);
    }

    public final void bindData(@NonNull String language, @NonNull InfoContentData data) {
        setLanguage(language);
        value = data;
        if (TextUtils.isEmpty(getLanguage())) {
            throw new IllegalStateException("Missing data, Language is not provided");
        }
        if (getChildCount() == 0) {
            throw new NullPointerException("No child view added in view group");
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String text = !TextUtils.isEmpty(data.getData()) ? data.getData() : data.getContent();
        if (!TextUtils.isEmpty(text)) {
            TextView textView = (TextView) inflater.inflate(R.layout.comp_child_header_text_info, contentContainer, false);
            textView.setText(text);
            contentContainer.addView(textView);
        }
        if (!TextUtils.isEmpty(data.getCode())) {
            CodeHighlighterEditText codeView = (CodeHighlighterEditText) inflater.inflate(R.layout.comp_child_code_question_view, contentContainer, false);
            codeView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTopBannerBgDN));
            // As in the full info screen, javascript keeps the highlighter's default rules.
            if (!getLanguage().equalsIgnoreCase("javascript")) {
                codeView.setLanguage(getLanguage());
            }
            codeView.setText(data.getCode());
            contentContainer.addView(codeView);
        }
        if (!TextUtils.isEmpty(data.getOutput())) {
            OutputView outputView = new OutputView(getContext());
            outputView.setOutput(data.getOutput());
            contentContainer.addView(outputView);
        }
        if (isPreview) {
            bottomView.setVisibility(View.GONE);
        } else if (infoEventListener != null && !TextUtils.isEmpty(data.getAudio())) {
            infoEventListener.onError(data.getAudio());
        }
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        if (v == nextButton) {
            // Reported once: the button is disabled on the first tap.
            nextButton.setEnabled(false);
            if (infoEventListener != null) {
                infoEventListener.onLoadComplete();
            }
        }
    }
}
