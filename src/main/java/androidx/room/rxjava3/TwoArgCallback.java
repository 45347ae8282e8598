/*
 * Bridges two callbacks that each need a second object. As an index listener, it opens the program
 * detail screen for a tapped category, read from the adapter held in payload. As a Realm
 * transaction, it refreshes learning-language records, with target as the repository that computes
 * progress and payload as the list that receives the copies. The transaction queries and calls
 * insertOrUpdate, so it must run inside a Realm write.
 */
package androidx.room.rxjava3;

import android.content.Intent;

import app.util.IndexCallback;

import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import program.ProgramCategoryAdapter;
import program.ProgramCategoryFragment;

import repository.LanguageRepository;

public final class TwoArgCallback implements IndexCallback, Realm.Transaction {

    public final int dispatchKind;

    public final Object target;
    /**
     * Its type depends on the callback: the category adapter for onIndexChanged, the output list
     * for execute.
     */
    public final Object payload;

    public TwoArgCallback(Object target, Object payload, int kind) {
        this.dispatchKind = kind;
        this.target = target;
        this.payload = payload;
    }

    //Method "onIndexChanged" opens the program detail activity for the selected category.
    @Override
    public final void onIndexChanged(int i) {
        ProgramCategoryFragment target = (ProgramCategoryFragment) this.target;
        ProgramCategoryAdapter programCategoryAdapter = (ProgramCategoryAdapter) this.payload;

        int i2 = ProgramCategoryFragment.DEFAULT_POSITION;
        Objects.requireNonNull(target);
        Intent intent = new Intent(target.activity, ProgramDetailActivity.class);
        intent.putExtra("languageId", target.viewModel.languageId);
        intent.putExtra("language", target.viewModel.getLanguageName());
        // The tapped position indexes the adapter's programs, and only that program's category is
        // passed on.
        intent.putExtra("category", programCategoryAdapter.programs.get(i).getCategory());
        target.startActivity(intent);

    }

    //Method "execute" loads the languages being learned and updates each course with its progress and ongoing subtopic name, saving them to the Realm database.
    @Override
    public final void execute(Realm realm) {
        LanguageRepository target = (LanguageRepository) this.target;
        List<ModelLanguage> list = (List) this.payload;

        Objects.requireNonNull(target);
        RealmQuery languageQuery = realm.where(ModelLanguage.class);
        languageQuery.equalTo("learning", Boolean.TRUE);
        // copyFromRealm returns unmanaged copies, so the setters below change only the copies
        // until insertOrUpdate writes them back. The list is appended to, not cleared, so entries
        // it already held are processed too.
        list.addAll(realm.copyFromRealm(languageQuery.findAll()));
        for (ModelLanguage modelLanguage : list) {
            String subtopicName = "";
            // Null entries and languages that are not courses are skipped and never written back.
            if (modelLanguage != null && modelLanguage.isCourse()) {
                modelLanguage.setProgress(target.getLanguageProgress(realm, modelLanguage.getLanguageId()));
                int languageId = modelLanguage.getLanguageId();
                // If there is no unvisited learning course, findFirst yields null and
                // requireNonNull throws. The catch swallows this and any query failure, leaving
                // the subtopic name empty.
                try {
                    RealmQuery realmQuery = realm.where(ModelCourse.class);
                    realmQuery.equalTo("languageId", languageId);
                    realmQuery.equalTo("visited", Boolean.FALSE);
                    realmQuery.equalTo("learning", Boolean.TRUE);
                    ModelCourse modelCourse = (ModelCourse) realmQuery.findFirst();
                    Objects.requireNonNull(modelCourse);
                    RealmQuery<ModelSubtopic> subtopicQuery = modelCourse.getModelSubtopics().where();
                    subtopicQuery.equalTo("visited", Boolean.FALSE);
                    subtopicQuery.equalTo("learning", Boolean.TRUE);
                     ModelSubtopic modelSubtopic = subtopicQuery.findFirst();
                     if (modelSubtopic != null) {
                      subtopicName = modelSubtopic.getSubtopicName();
                     }

                 } catch (Exception unused) {
                  }
                 // For example, a course language whose first unvisited course has no unvisited
                 // learning subtopic is saved with fresh progress and an empty ongoing subtopic.
                 modelLanguage.setOngoingSubtopic(subtopicName);
                realm.insertOrUpdate(modelLanguage);
            }
        }
    }

}
