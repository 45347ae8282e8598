package app.info;

import com.torlania.java.models.course.HighlightData;

/**
 * Callbacks an info view uses to report errors, warnings, a highlight and the end of loading.
 */
public interface InfoEventListener {

    void onError(String message);

    void onWarning(String message);

    void onHighlight(HighlightData highlightData);

    void onLoadComplete();
}
