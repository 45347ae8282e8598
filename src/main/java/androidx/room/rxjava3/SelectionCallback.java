package androidx.room.rxjava3;

import app.course.learn.LearnIndexAdapter;
import interaction.QuizView;
import app.util.IndexCallback;
import app.view.ClickThrottledFrameLayout;

import com.torlania.java.models.course.description.ModelLanguageDescriptions;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;

import io.realm.Realm;

import java.util.Objects;

/**
 * Shared callback for many interfaces. No method reads dispatchKind; each casts target to its own
 * type.
 */
public final class SelectionCallback implements ClickThrottledFrameLayout.BooleanCallback, LearnIndexAdapter.LanguageSelectListener, IndexCallback, Realm.Transaction {

    public final int dispatchKind;
    public final Object target;

    public SelectionCallback(Object target, int kind) {
        this.dispatchKind = kind;
        this.target = target;
    }

    @Override
    public final void onIndexChanged(int i) {
        ProgramDetailActivity target = (ProgramDetailActivity) this.target;
        int i2 = ProgramDetailActivity.DEFAULT_INDEX;
       // The dropdown is closed before the category icon and the category's programs are shown
        // for the category the adapter now holds as selected.
        target.hideDropdown();
        target.loadCategoryIcon();
        target.showCategoryPrograms();
    }

    @Override
    public final void onResult(boolean z) {
        ((QuizView) this.target).setInteractionEnabled(z);
    }

    //Method "execute" saves the ModelLanguageDescriptions target to the Realm.
    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate((ModelLanguageDescriptions) this.target);
    }

}
