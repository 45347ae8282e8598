/*
 * Bottom-sheet dialog offering the upgrade for a named course: the name from the arguments fills
 * the header text, the header and shadow take the app-wide gradient when one is set, and the close
 * and preview buttons get click listeners.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.CourseDialogListener;
import app.ui.ViewHelper;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BackgroundGradient;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class UnlockProDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_INDEX = 0;
    public String name;
    public String key;
    public UnlockProListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // setCancelable(false) keeps back presses and outside taps from dismissing the sheet.
        // Missing name or key arguments keep the fields' current values.
        super.onCreate(savedInstanceState);
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString("name", name);
            key = bundle.getString("key", key);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_unlock_pro, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.tvHeader)).setText(String.format(getString(R.string.unlock_all_courses_including), name));
        // With no gradient on the application instance, the header and shadow keep the backgrounds
        // from the layout.
        BackgroundGradient gradient = PhApplication.instance.backgroundGradient;
        if (gradient != null) {
            view.findViewById(R.id.layoutHeader).setBackground(ViewHelper.createHexGradient(gradient.getTopcolor(), gradient.getBottomcolor()));
            view.findViewById(R.id.shadow).setBackground(ViewHelper.createTopBottomGradient(gradient.getBottomcolor()));
        }


        view.findViewById(R.id.ivClose).setOnClickListener(new CourseDialogListener(this, 3));
        view.findViewById(R.id.btnPreview).setOnClickListener(new RetryAction(this, 4));
    }

    public interface UnlockProListener {
    }
}
