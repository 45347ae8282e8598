/*
 * Code editor view that recolours its text by regular-expression rules and can draw a line-number
 * gutter beside it. The constructor reads two theme flags, installs a tab input filter and a text
 * watcher, and picks colours for the chosen theme. highlight strips every colour span and
 * reapplies them from languageRules; setLanguage picks those rules, and setErrorLine and
 * HighlightRefreshTask run highlight. onDraw maps each text line to the layout line where it
 * starts, so wrapped continuation lines stay unnumbered, and updateGutterWidth widens the left
 * padding as the digit count grows. TabSpan reserves tabPixelWidth, which setTabWidth derives from
 * the width of "m".
 */
package com.torlania.java.components.common.views.codehighlighter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import attrs.HighlighterAttrs;

import highlighter.HighlightTextWatcher;
import highlighter.LanguageRegistry;
import highlighter.LanguageRule;
import highlighter.TabInputFilter;

import java.util.Objects;
import java.util.regex.Matcher;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class CodeHighlighterEditText extends AppCompatEditText {

    public final Handler handler = new Handler();

    public final Paint paint = new Paint();
    public OnTextChangedListener onTextChangedListener;
    public Rect tempRect;

    /**
     * Overwritten to 100 by the constructor through setUpdateDelay.
     */
    public int updateDelay = 1000;
    public int errorLine = 0;
    /**
     * Tab width counted in spaces; tabPixelWidth holds the same width in pixels for TabSpan.
     */
    public int tabWidth = 0;
    public int tabPixelWidth = 0;

    /**
     * Cleared while highlight rewrites spans and set back when it finishes, including on the
     * empty-text return and after an IllegalStateException.
     */
    public boolean highlighting = true;

    public int gutterWidth;
    public boolean showLineNumbers = false;
    public int gutterPadding;
    public Rect gutterRect;
    public boolean darkTheme = false;

    /**
     * Rules for the current language; index 0 only marks the error line and the rest colour text.
     * Null turns colouring off.
     */
    public LanguageRule[] languageRules = null;
    public final LanguageRegistry languageRegistry = new LanguageRegistry();
    /**
     * Maps a layout line index to the text line number drawn there; it is rebuilt on every draw,
     * and layout lines with no entry show no number.
     */
    public final SparseArray<String> lineNumbers = new SparseArray<>();
    public final HighlightRefreshTask highlightRefreshTask = new HighlightRefreshTask();

    public CodeHighlighterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray themeAttrs = context.obtainStyledAttributes(attrs, HighlighterAttrs.styleable);
        // Both values are read by index from HighlighterAttrs.styleable and fall back to false,
        // the fields' defaults.
        showLineNumbers = themeAttrs.getBoolean(1, showLineNumbers);
        darkTheme = themeAttrs.getBoolean(0, darkTheme);
        themeAttrs.recycle();

        setHorizontallyScrolling(false);
        setFilters(new InputFilter[]{new TabInputFilter(this)});
        addTextChangedListener(new HighlightTextWatcher(this));
        setUpdateDelay(100);
        setTabWidth(2);

        // gutterRect and tempRect are created only when line numbers are on, and onDraw touches
        // them only under the same flag.
        if (showLineNumbers) {
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setAntiAlias(true);
            // Gutter digits use 85% of the text size, the same ratio setTextSize keeps.
            paint.setTextSize(getTextSize() * .85f);

            gutterRect = new Rect();
            tempRect = new Rect();
            gutterPadding = (int) (.0f * context.getResources().getDisplayMetrics().density);
        }

        if (darkTheme) {
            setBackgroundColor(getResources().getColor(R.color.colorGrayBlueDN));
            setTextColor(getResources().getColor(R.color.colorWhiteDarkPageBg));
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayBlueLighterDN));
        } else {
            setBackgroundColor(getResources().getColor(R.color.colorWhiteDarkPageBg));
            setTextColor(getResources().getColor(R.color.colorGrayBlueDN));
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayBlue));
        }

    }

    /**
     * Rebuilds all colour spans in place on the given text. An IllegalStateException ends the pass
     * early, keeping whatever spans were already set.
     */
    public final void highlight(Editable e) {
        highlighting = false;

        try {
            ForegroundColorSpan spans[] = e.getSpans(0, e.length(), ForegroundColorSpan.class);
            // Spans are removed from the last one back to the first. Foreground and background
            // spans are removed here.
            for (int i = spans.length; i-- > 0; ) {
                e.removeSpan(spans[i]);
            }
            BackgroundColorSpan backgroundSpans[] = e.getSpans(0, e.length(), BackgroundColorSpan.class);
            for (int i = backgroundSpans.length; i-- > 0; ) {
                e.removeSpan(backgroundSpans[i]);
            }

            // Once the old spans are gone, empty text needs no matching.
            if (e.length() == 0) {
                highlighting = true;
                return;
            }

            if (languageRules != null) {
                final int count = languageRules.length;
                // Both branches do the same work and differ only in taking rule.darkColor or
                // rule.lightColor.
                if (darkTheme) {
                    for (int i = 0; i < count; ++i) {
                        LanguageRule rule = languageRules[i];
                        Matcher m = rule.pattern.matcher(e);

                        // The first rule marks the error line with a background colour
                        if (i == 0 && errorLine > 0) {
                            // Only the errorLine-th match is coloured. With errorLine 3, line goes
                            // 2, 1, 0 over the first three finds, and only the third, where line
                            // is 0, gets the span. If there are fewer matches than that, nothing
                            // is marked.
                            for (int line = errorLine; line-- > 0 && m.find(); ) {
                                if (m.start() < 0 || line > 0)
                                    continue;
                                else
                                    e.setSpan(new BackgroundColorSpan(ContextCompat.getColor(getContext(), rule.darkColor)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else if (i != 0) {
                            // A fresh matcher scans the whole text, and every match of this rule
                            // gets the rule's colour.
                            Matcher finalM = rule.pattern.matcher(e);
                            while (finalM.find()) {
                                if (finalM.start() < 0)
                                    continue;
                                else
                                    e.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), rule.darkColor)), finalM.start(), finalM.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < count; ++i) {
                        LanguageRule rule = languageRules[i];
                        Matcher m = rule.pattern.matcher(e);

                        if (i == 0 && errorLine > 0) {
                            for (int line = errorLine; line-- > 0 && m.find(); ) {
                                if (m.start() < 0 || line > 0)
                                    continue;
                                else
                                    e.setSpan(new BackgroundColorSpan(ContextCompat.getColor(getContext(), rule.lightColor)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else if (i != 0) {
                            Matcher finalM = rule.pattern.matcher(e);
                            while (finalM.find()) {
                                if (finalM.start() < 0)
                                    continue;
                                else
                                    e.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), rule.lightColor)), finalM.start(), finalM.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }

        highlighting = true;
    }

    /**
     * Width is one paint text size per decimal digit of the line count, plus padding, plus txtSize
     * as a gap. With 120 lines, a text size of 40, a paint size of 34 and padding 0, that is 3
     * digits and 34*3+0+40 = 142 px.
     */
    public final void updateGutterWidth(float txtSize) {
        if (showLineNumbers) {
            int newGutterWidth = (int) (paint.getTextSize() * (int) (Math.floor(Math.log10(getLineCount())) + 1) + gutterPadding + txtSize);
            // Padding is reset only when the width changes, so setPadding does not run on every
            // draw.
            if (gutterWidth != newGutterWidth) {
                gutterWidth = newGutterWidth;
                // The left padding leaves room for the gutter, so text starts to the right of it.
                setPadding(gutterWidth - gutterPadding, gutterPadding, gutterPadding, gutterPadding);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showLineNumbers) {
            int lineCount = getLineCount();
            // Recomputed on each draw because the digit count grows as lines are added.
            updateGutterWidth(getTextSize());

            // getDrawingRect includes the scroll offset, so gutterRect is the visible area in the
            // same coordinates getLineBounds returns.
            getDrawingRect(gutterRect);
            final Layout layout = getLayout();
            if (layout != null) {
                lineNumbers.clear();
                lineNumbers.put(0, Integer.toString(1));

                // Map each text line to the layout line where it starts, skipping wrapped lines
                int line = 1;
                int index = 0;
                // Each newline gets a trailing space, so empty lines, including a final one,
                // survive the split and each piece's length counts its newline. For "ab\ncd\nef"
                // the pieces are "ab", " cd" and " ef"; line goes 1, 3, 6, and offsets 3 and 6 are
                // where "cd" and "ef" begin.
                for (String s : Objects.requireNonNull(getText()).toString().replace("\n", "\n ").split("\n")) {
                    index++;
                    // getLineForOffset gives the first layout line of each text line, so wrapped
                    // continuation lines get no entry.
                    lineNumbers.put(layout.getLineForOffset(line), Integer.toString(index));
                    line += s.length();
                }
            }

            // The divider's x is the gutter's right edge minus one text size, the gap that
            // updateGutterWidth adds.
            final int rightOffset = (int) (gutterRect.left + gutterWidth - getTextSize());
            final Rect tempRect = this.tempRect;
            getLineBounds(0, tempRect);
            final int baseLineBound = tempRect.bottom;
            final int baseLineMinBound = tempRect.top;

            final int lastLine = lineCount - 1;
            getLineBounds(lastLine, tempRect);
            final int lastLineBound = tempRect.bottom;
            final int lastLineMinBound = tempRect.top;

            // Restrict drawing to the lines inside the visible area
            int minLine, maxLine;
            // With a single line, or bounds that do not grow, the interpolation below would divide
            // by zero or by a negative span, so every line is considered instead.
            if (lineCount <= 1 || lastLineBound <= baseLineBound || lastLineMinBound <= baseLineMinBound) {
                minLine = 0;
                maxLine = lineCount;
            } else {
                minLine = Math.max(0, (gutterRect.top - baseLineBound) * lastLine / (lastLineBound - baseLineBound));
                maxLine = Math.min(lineCount, (gutterRect.bottom - baseLineMinBound) * lastLine / (lastLineMinBound - baseLineMinBound) + 1);
            }

            for (int i = minLine; i < maxLine; ++i) {
                final int baseline = getLineBounds(i, tempRect);
                // Only lines that hold a number are drawn, and the full-height divider is redrawn
                // with each of them.
                if (lineNumbers.get(i) != null) {
                    canvas.drawText(lineNumbers.get(i), gutterRect.left + gutterPadding, baseline, paint);
                    float startX = (float) rightOffset;
                    canvas.drawLine(startX, (float) gutterRect.top, startX, (float) gutterRect.bottom, paint);
                }
            }
            getLineBounds(lastLine, tempRect);
        }

        super.onDraw(canvas);
    }

    /**
     * Takes effect at once by rehighlighting the current text; a value of 0 or less removes the
     * error background.
     */
    public void setErrorLine(int errorLine) {
        this.errorLine = errorLine;
        highlight(getText());
    }

    /**
     * The new rules apply on the next highlight call, not immediately.
     */
    public void setLanguage(String language) {
        this.languageRules = languageRegistry.rulesByLanguage.get(language);
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public void setTabWidth(int numSpaces) {
        if (tabWidth == numSpaces)
            return;
        tabWidth = numSpaces;
        // Measured with the view's text paint at call time; setTextSize does not recompute it.
        tabPixelWidth = Math.round(numSpaces * getPaint().measureText("m"));
    }

    @Override
    public final void setTextSize(int unit, float size) {
        // Converts the size to pixels so the gutter paint and width follow the new size before the
        // view itself changes.
        float pixelSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        paint.setTextSize(pixelSize * .85f);
        updateGutterWidth(pixelSize);
        super.setTextSize(unit, size);
    }

    public void setUpdateDelay(int updateDelay) {
        this.updateDelay = updateDelay;
    }

    static public interface OnTextChangedListener {
        /** The editor's text after a pause in typing. */
        void onTextChanged(String text);
    }

    /**
     * Draws nothing and reports tabPixelWidth, so a tab covered by this span shows as blank space
     * of that width.
     */
    public final class TabSpan extends ReplacementSpan {
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return tabPixelWidth;
        }
    }

    /**
     * Passes the plain text to the listener first and then recolours; with no listener set,
     * highlighting still runs.
     */
    public final class HighlightRefreshTask implements Runnable {
        @Override
        public void run() {
            Editable e = getText();
            OnTextChangedListener l = onTextChangedListener;
            if (l != null && e != null) {
                // The playground stores the text as the language's draft, before highlighting.
                l.onTextChanged(e.toString());
            }
            highlight(e);
        }
    }
}
