package app.home;

import android.view.View;

import com.torlania.java.models.language.ModelLanguageData;

import java.util.Map;

/**
 * The "Sync" action of the snackbar that a silent home refresh shows; kind says which target it
 * holds. 3: the course list changed, so the new sections are stored and shown.
 */
public final class SyncActionListener implements View.OnClickListener {
    public final Object target;
    public final Map<String, ModelLanguageData> data;
    public final int kind;

    public SyncActionListener(Object target, Map<String, ModelLanguageData> data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            HomeFragment fragment = ((LanguageFetchCallback) target).fragment;
            fragment.viewModel.updateLanguageData(data);
            fragment.populateCourses(data);
        }
    }
}
