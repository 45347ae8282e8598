/*
 * Base for fragments hosted in a BaseActivity. onCreate caches the host activity, which getContext
 * then returns. onViewCreated calls loadData and then setupListeners, so subclasses can use their
 * view binding in both. Clicks within a second of the last accepted one are ignored.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public BaseActivity activity;
    public long lastClickTime = 0;

    public abstract void loadData();

    public abstract void setupListeners();

    @NonNull
    @Override
    public final Context getContext() {
        // Returns the activity cached in onCreate, so this returns null if called before onCreate.
        return activity;
    }

    // Ignores clicks that come within a second of the previous one.
    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
        setupListeners();
    }
}
