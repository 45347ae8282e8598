/*
 * Shows a non-cancellable bottom sheet for a language passed in its arguments, with the language's
 * name and icon. It then fetches that language's description from the API repository and fills a
 * layout with a header and bullet lines. onCreate reads the language, and onViewCreated builds the
 * view and starts the request. The async callback updates the views only while the sheet is still
 * added and visible. Without a language the sheet closes itself before any request is made.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.description.ModelDescription;
import com.torlania.java.models.course.description.ModelDescriptionData;
import com.torlania.java.models.course.description.ModelLanguageDescriptions;
import com.torlania.java.models.language.ModelLanguage;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.bumptech.glide.Glide;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.UiUtils;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ComingSoonBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public ModelLanguage language;
    public ComingSoonListener listener;

    public interface ComingSoonListener {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and touches outside the sheet do not dismiss it.
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument key is "model"; a missing bundle or key leaves language null, which
            // onViewCreated treats as a reason to close.
            language = (ModelLanguage) bundle.getSerializable("model");
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_dialog_coming_soon, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView closeImageView = view.findViewById(R.id.ivClose);
        ImageView languageImageView = view.findViewById(R.id.ivLogo);
        TextView titleTextView = view.findViewById(R.id.tvTitle);
        Button subscribeButton = view.findViewById(R.id.btnSubscribe);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        LinearLayout descriptionLayout = view.findViewById(R.id.layoutDescription);

        if (language == null) {
            dismissIfShowing();
            return;
        }
        titleTextView.setText(language.getName());
        // The launcher icon stands in both while the image loads and when loading fails.
        Glide.with(requireActivity()).asBitmap().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).load(language.getIcon()).into(languageImageView);

        closeImageView.setOnClickListener(new course.CourseActivityListener(this, 7));
        subscribeButton.setOnClickListener(new app.dialogs.ActivityClickListener(6, this));

        // The spinner shows and the description stays hidden until the request answers.
        progressBar.setVisibility(View.VISIBLE);
        descriptionLayout.setVisibility(View.GONE);
        PhApplication.instance.getApiRepository().getDescriptionAndIndex(language.getLanguageId()).enqueue(new Callback<ModelDescriptionData>() {
            @Override
            public final void onResponse(@NonNull Call<ModelDescriptionData> call, @NonNull Response<ModelDescriptionData> response) {
                // The reply can arrive after the sheet was dismissed or its view torn down;
                // returning here keeps the callback from touching detached views or calling
                // requireActivity while detached.
                if (!isAdded() || !isVisible()) {
                    return;
                }
                // On any reply, including an error status, the spinner hides and the layout shows,
                // so an unsuccessful status leaves an empty section.
                progressBar.setVisibility(View.GONE);
                descriptionLayout.setVisibility(View.VISIBLE);
                if (response.raw().isSuccessful()) {
                    ModelDescriptionData modelIndexPoints = response.body();
                    if (modelIndexPoints != null && modelIndexPoints.getData() != null) {
                        ModelLanguageDescriptions languageDescriptions = modelIndexPoints.getData().getLanguageDescriptions();
                        if (languageDescriptions != null && languageDescriptions.getDescription().size() > 0) {
                            // Only the first description entry is used: its title becomes a
                            // header, then each of its strings is added in order as a bullet item;
                            // an empty description list adds nothing.
                            ModelDescription modelIndexPoint = languageDescriptions.getDescription().get(0);
                            if (modelIndexPoint != null) {
                                app.ui.ViewHelper.addHeaderItem(descriptionLayout, modelIndexPoint.getTitle());
                                for (String info : modelIndexPoint.getDescription()) {
                                    app.ui.ViewHelper.addBulletItem(descriptionLayout, info);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public final void onFailure(@NonNull Call<ModelDescriptionData> call, @NonNull Throwable t) {
                t.getMessage();
                if (!isAdded() || !isVisible()) {
                    return;
                }
                // On network failure the description layout stays hidden and only the error
                // snackbar appears.
                progressBar.setVisibility(View.GONE);
                UiUtils.showRetrySnackbar(requireActivity(), getString(R.string.msg_error),
                        false, null);
            }
        });
    }

    /**
     * Dismisses only while the fragment is attached and shown; onViewCreated calls it when no
     * language was supplied.
     */
    public final void dismissIfShowing() {
        if (isAdded() && isVisible()) {
            dismiss();
        }
    }
}
