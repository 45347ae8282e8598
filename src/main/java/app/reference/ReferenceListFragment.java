/*
 * Lists reference entries read from a JSON index, taken either from index.json under the
 * language's folder in app storage or from a JSON sublist passed in the arguments. onCreate
 * decides whether loading can happen and calls loadReferences, which parses the index into the
 * indexes array and builds the matching references list. initData later binds that list to the
 * ListView. Tapping an entry starts ReferenceActivity, passing either the entry's file for a
 * detail view or its sublist as JSON under reference_index, the same form loadReferences reads
 * back.
 */
package app.reference;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseFragment;
import app.ui.FileUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.reference.ModelReference;
import com.torlania.java.models.course.reference.ModelReferenceIndex;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.course.reference.ReferenceActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;

public class ReferenceListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public String language;
    /**
     * Index value of the row to mark as selected; the empty string means no row is marked.
     */
    public String selectedRow = "";
    /**
     * Parsed index entries; position i here matches position i in references, which onItemClick
     * relies on. Stays null when nothing was loaded.
     */
    public ModelReferenceIndex[] indexes;
    public ArrayList<ModelReference> references;

    /**
     * Set from the level argument and passed to the adapter as its expanded flag.
     */
    public boolean showLevel;
    public ListView listView;
    public Bundle arguments;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored before loading so loadReferences can mark the matching row.
        if (savedInstanceState != null) {
            selectedRow = savedInstanceState.getString("selectedRow", "");
        }

        // Must be a new empty list before loadReferences, since the loop there reads back each
        // added item by its loop index.
        references = new ArrayList<>();

        arguments = getArguments();
        // With no arguments an empty bundle is kept and nothing is loaded, so the list stays
        // empty.
        if (arguments == null) {
            arguments = new Bundle();
        } else {
            final ModelLanguage modelLanguage = (ModelLanguage) arguments.getSerializable("model_language");
            // The file path is tried only when the language model names a non-empty reference; if
            // index.json is missing there, nothing loads and no message is shown.
            if (modelLanguage != null && !TextUtils.isEmpty(modelLanguage.getReference())) {
                // Throws NullPointerException if FileUtils.getInstance() returns null; the
                // returned instance is not kept.
                Objects.requireNonNull(FileUtils.getInstance());
                final String baseDir = PhApplication.instance.getFilesDir().getAbsolutePath()
                        + File.separator + FileUtils.getFolderName(modelLanguage.getName()) + File.separator;
                // If getFolderName returns js, this checks <filesDir>/js/index.json.
                final File referenceFile = new File(baseDir + "index.json");
                if (referenceFile.exists()) {
                    loadReferences();
                }
            } else if (arguments.containsKey("reference_index")) {
                loadReferences();
            } else {
            	// The message is shown only while the fragment has an activity; its text and
            	// background colours are set by hand.
            	if (activity != null) {
                    final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Reference not available", Snackbar.LENGTH_LONG);
                    final View snackbarView = snackbar.getView();
                    final TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                    snackbar.show();
                }
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_reference_list, container, false);
        listView = view.findViewById(R.id.lvReference);

        return view;
    }

    @Override
    public final void onItemClick(AdapterView<?> list, View v, int position, long id) {
        // Valid only while indexes and the adapter's list keep the same order and length.
        final ModelReferenceIndex modelReference = indexes[position];

        final Bundle bundle = new Bundle();
        bundle.putString("title", modelReference.title);
        bundle.putString("language", language);

        // A file entry takes precedence over a sublist; if both are null, neither filename nor
        // isDetail is set.
        if (modelReference.file != null) {
            bundle.putString("filename", modelReference.file);
            bundle.putBoolean("isDetail", true);
        } else if (modelReference.sublist != null) {
            // The sublist is sent as a JSON string under reference_index, which loadReferences
            // parses back into the same array type with Gson.
            final String index = new Gson().toJson(modelReference.sublist);
            bundle.putString("reference_index", index);
            bundle.putBoolean("isDetail", false);
        }

        final Intent intent = new Intent(activity, ReferenceActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // Needs listView from onCreateView and references and showLevel from onCreate; the adapter
        // holds the same list object.
        final ReferenceAdapter adapter = new ReferenceAdapter(activity, references, showLevel);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Reads the whole index.json into one string, adding a newline after every line, and returns
     * null if opening or reading fails.
     */
    public final String readIndexJson(String language) {
        String response = null;

        final File referenceFile = new File(activity.getFilesDir().getAbsolutePath()
                + File.separator + FileUtils.getFolderName(language)
                + File.separator + "index.json");

        try {
            FileInputStream fileInputStream = new FileInputStream(referenceFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            reader.close();
            response = stringBuilder.toString();
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    public final void loadReferences() {
        try {
            // Without a language argument nothing loads and the level flag is not read either.
            if (arguments.containsKey("language")) {
                language = arguments.getString("language");
            } else {
                return;
            }

            // Entries are built only when a title argument is present.
            if (arguments.containsKey("title")) {
                if (arguments.containsKey("reference_index")) {
                	// A malformed reference_index is reported to Crashlytics and ends loading, so
                	// references stays empty and showLevel keeps its default.
                	try {
                        String index = arguments.getString("reference_index");
                        indexes = new Gson().fromJson(index, ModelReferenceIndex[].class);
                	} catch (Exception e) {
                		FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                        return;
                	}
                } else {
                    // Streams the file into Gson; the reader is closed in finally even if parsing
                    // throws.
                    final JsonReader reader = openIndexReader(language);
                    if (reader != null) {
                        try {
                            indexes = (ModelReferenceIndex[]) new Gson().fromJson(reader, ModelReferenceIndex[].class);
                        } finally {
                            reader.close();
                        }
                    } else {
                        // Fallback when the file could not be opened for streaming; it reads the
                        // same path, and readIndexJson returns null if that fails too.
                        indexes = new Gson().fromJson(readIndexJson(language), ModelReferenceIndex[].class);
                    }
                }
                
                // If parsing left indexes null, reading its length throws and the outer catch
                // swallows it, skipping the level flag. With three entries and selectedRow "2",
                // only the entry whose index is "2" is marked.
                for (int i = 0, indexesLength = indexes.length; i < indexesLength; i++) {
                    references.add(new ModelReference(indexes[i].index, indexes[i].title, indexes[i].file, indexes[i].sublist));

                    // Highlight the row that matches the selected one
                    if (!selectedRow.equals("")) {
                        // references.get(i) is the item just added only because the list started
                        // empty.
                        references.get(i).setSelected(indexes[i].index.equals(selectedRow));
                    }
                }
            }

            // Reached only if no earlier step returned or threw.
            if (arguments.containsKey("level")) {
                showLevel = arguments.getBoolean("level");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an open reader that the caller must close, or null if the file cannot be opened.
     */
    public final JsonReader openIndexReader(String language) {
        final File referenceFile = new File(activity.getFilesDir().getAbsolutePath()
                + File.separator + FileUtils.getFolderName(language)
                + File.separator + "index.json");

        try {
            return new JsonReader(new BufferedReader(new InputStreamReader(new FileInputStream(referenceFile))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
