/*
 * Reads the language id from the activity-scoped QuizViewModel, then looks up that language's
 * stored descriptions in the default Realm. It adds one header per part and one bullet per point
 * into layoutMain through ViewHelper, and closes the Realm before returning the view.
 */
package description;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlania.java.models.course.description.ModelDescription;
import com.torlania.java.models.course.description.ModelLanguageDescriptions;

import app.home.QuizViewModel;
import app.ui.ViewHelper;
import io.realm.Realm;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The course screen's Description tab: the description of the language chosen in the host's
 * view model, as stored by the language download (a header per part with its points), or the
 * "no description" header when none is stored.
 */
public class DescriptionFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_description, container, false);
        LinearLayout layoutMain = view.findViewById(R.id.layoutMain);
        // The activity is the view model's owner, so the id is read from the instance the host and
        // sibling tabs share; it is read once here, and a later change does not rebuild the list.
        int languageId = new ViewModelProvider(requireActivity()).get(QuizViewModel.class).languageId;
        // The Realm objects are read only inside this block, because managed objects cannot be
        // read after the instance is closed.
        try (Realm realm = Realm.getDefaultInstance()) {
            ModelLanguageDescriptions descriptions = realm.where(ModelLanguageDescriptions.class)
                    .equalTo("languageId", languageId).findFirst();
            // A missing row and a row with a null list both give the single "no description"
            // header; an empty list gives an empty layout.
            if (descriptions == null || descriptions.getDescription() == null) {
                ViewHelper.addHeaderItem(layoutMain, getString(R.string.no_description));
                // Returning from inside the try still closes the Realm.
                return view;
            }
            for (ModelDescription description : descriptions.getDescription()) {
                ViewHelper.addHeaderItem(layoutMain, description.getTitle());
                // A part with a null point list shows only its header.
                if (description.getDescription() != null) {
                    for (String point : description.getDescription()) {
                        ViewHelper.addBulletItem(layoutMain, point);
                    }
                }
            }
        }
        return view;
    }
}
