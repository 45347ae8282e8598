/*
 * Text view that turns key words found in its text into coloured, bold or clickable spans.
 * showHighlightedText stores the highlight list, and every non-empty setText runs
 * buildHighlightedText with it. There each key title is matched as a whole word, the highlight's
 * type picks a mode, and the mode chooses a colour and whether the match gets bold text or a
 * TouchableSpan. A click is routed by the type name to the InfoEventListener of the registered
 * listener, which is cast to InfoContentView2.
 */
package com.torlania.java.components.info.common.views.multiHighlightText;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.IntEnums;
import com.torlania.java.models.course.HighlightData;

import app.course.view.InfoContentView2;

import app.info.InfoEventListener;

import io.realm.RealmList;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.richtext.HighlightRange;
import app.richtext.SpanClickMovementMethod;
import app.richtext.TouchableSpan;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class MultiHighLightTextView extends AppCompatTextView {

    /**
     * Set by showHighlightedText; the setText override uses it for every non-empty text, and while
     * it is null text stays unstyled.
     */
    public List<HighlightData> highlights;
    public OnMultiHighLightEventListener highlightListener;

    public MultiHighLightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The highlights field must be non-null whenever the passed list is non-empty, even though
     * matching uses the parameter. Matches from all highlights are kept, so overlapping titles
     * give overlapping spans.
     */
    public final SpannableString buildHighlightedText(CharSequence text, List<HighlightData> highlights) {
        SpannableString ss = new SpannableString(text);
        if (highlights != null && highlights.size() > 0) {
            LinkedList<HighlightRange> ranges = new LinkedList<>();

            if (this.highlights == null) {
                throw new NullPointerException("Please add at least one mode");
            }

            for (HighlightData highlight : highlights) {
                // The key title is quoted, so its characters match literally. The word boundaries
                // stop matches inside longer words.
                Matcher matcher = Pattern.compile("(?<!\\w)" + Pattern.quote(highlight.getKeyTitle()) + "(?!\\w)").matcher(text);

                while (matcher.find()) {
                    ranges.add(new HighlightRange(highlight, matcher.start(), matcher.end()));
                }
            }

            for (HighlightRange range : ranges) {
                // Mode 3 is used when no candidate's type name equals the highlight's type;
                // highlightTypeName throws for any candidate outside 1 to 4.
                int mode = 3;
                for (int m : IntEnums.values(4)) {
                    if (highlightTypeName(m).equals(range.highlight.getHighlightType())) {
                        mode = m;
                        break;
                    }
                }

                // Only the mode whose name is TXTLBROWSER gets an underline.
                boolean isUnderlined = highlightTypeName(mode).equals("TXTLBROWSER");

                int colorCode;

                // The colour is chosen by the mode's IntEnums ordinal; any ordinal not listed
                // gives black.
                switch (IntEnums.ordinal(mode)) {
                    case 0:
                        colorCode = getResources().getColor(R.color.color_popup);
                        break;
                    case 1:
                        colorCode = getResources().getColor(R.color.color_code);
                        break;
                    case 3:
                        colorCode = getResources().getColor(R.color.color_browser);
                        break;
                    default:
                        colorCode = getResources().getColor(R.color.black);
                }

                TouchableSpan touchableSpan = new TouchableSpan(colorCode, isUnderlined) {
                    @Override
                    public void onClick(View view) {
                        if (highlightListener == null) {
                            return;
                        }

                        // Dispatch compares the raw type string rather than the mode, so only
                        // TXTLPOPUP and TXTLBROWSER react. A listener that is not an
                        // InfoContentView2 makes the cast throw ClassCastException.
                        if (range.highlight.getHighlightType().equals("TXTLPOPUP")) {
                            InfoEventListener eventListener = ((InfoContentView2) highlightListener).infoEventListener;
                            if (eventListener != null) {
                                eventListener.onHighlight(range.highlight);
                            }
                        } else if (range.highlight.getHighlightType().equals("TXTLBROWSER")) {
                            String url = range.highlight.getUrl();
                            InfoEventListener eventListener = ((InfoContentView2) highlightListener).infoEventListener;
                            if (eventListener != null) {
                                eventListener.onWarning(url);
                            }
                        }
                    }
                };

                if (range.start >= 0) {
                    // Mode 3 gets bold only, with no click handling, so the touchable span built
                    // above goes unused for it.
                    if (IntEnums.areEqual(mode, 3)) {
                        ss.setSpan(new StyleSpan(Typeface.BOLD),
                                range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        ss.setSpan(touchableSpan, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return ss;
    }

    /**
     * Empty text skips the list and leaves the previous highlights in place. Otherwise the built
     * text passes through the setText override, which runs buildHighlightedText on it again.
     */
    public final void showHighlightedText(String text, RealmList highlights) {
        if (TextUtils.isEmpty(text)) {
            setText(text);
        } else {
            this.highlights = highlights;
            setMovementMethod(new SpanClickMovementMethod());
            setText(buildHighlightedText(text, this.highlights));
        }
    }

    public void setOnMultiHighLightEventListener(OnMultiHighLightEventListener listener) {
        highlightListener = listener;
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        // Any non-empty text is rebuilt with the current highlights, so callers can pass plain
        // text and still get spans.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
        } else {
            setMovementMethod(new SpanClickMovementMethod());
            super.setText(buildHighlightedText(text, highlights), type);
        }
    }

    // The highlight type name of each mode, 1 to 4.
    private static String highlightTypeName(int mode) {
        switch (mode) {
            case 1:
                return "TXTLPOPUP";
            case 2:
                return "HTEXTCODE";
            case 3:
                return "HTEXTMAIN";
            case 4:
                return "TXTLBROWSER";
            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }

    public interface OnMultiHighLightEventListener {
    }
}
