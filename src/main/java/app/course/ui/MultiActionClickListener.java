/*
 * Runs one of twelve click behaviors chosen by action and casts target to the type that behavior
 * expects. The behaviors are continuing a lesson or quiz, dismissing a dialog, loading a
 * get-started screen, forwarding a course row click, logging and broadcasting an add-course event,
 * starting offer or billing flows, going back from settings screens, or clearing a text field. A
 * target of the wrong type for its action throws ClassCastException when clicked.
 */
package app.course.ui;

import org.greenrobot.eventbus.EventBus;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import com.torlania.java.PhApplication;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.pro.ProOffer1Activity;
import com.torlania.java.modules.pro.SingleTimeOffer1Activity;
import com.torlania.java.modules.settings.AboutActivity;
import com.torlania.java.modules.settings.SubSettingsActivity;

import billing.ProLifetimeFragment;
import events.CourseEvent;
import learn.ui.CourseListAdapter;
import learn.ui.LearnFragment;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Must match the type named in the branch for action; any action above 10 falls to the
     * TextInputLayout branch.
     */
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CourseLearnFragment fragment = (CourseLearnFragment) target;
                fragment.onContinue();
                break;
            case 1:
                QuizFragment quizFragment = (QuizFragment) target;
                quizFragment.onContinue();
                break;
            case 2:
                DialogInterface sheet = (DialogInterface) target;
                sheet.dismiss();
                break;
            case 3:
                GetStartedActivity getStarted = (GetStartedActivity) target;
                // The description is requested before the similar languages, and both calls go to
                // the same activity.
                getStarted.loadDescription();
                getStarted.loadSimilarLanguages();
                break;
            case 4:
                CourseListAdapter.CourseViewHolder holder = (CourseListAdapter.CourseViewHolder) target;
                // The position is read at click time, so it follows moves in the list; a holder
                // that is no longer bound reports RecyclerView.NO_POSITION, which is passed on as
                // is.
                holder.adapter.onItemClickListener.onIndexChanged(holder.getAbsoluteAdapterPosition());

                break;
            case 5:
                LearnFragment learnFragment = (LearnFragment) target;
                // getClass only checks that target is non-null; the fragment is otherwise unused.
                learnFragment.getClass();

                PhApplication.instance.analytics.pushEvent("stackDevFlavorAddNewCourse");
                // The analytics event is pushed before the post, and the CourseEvent reaches its
                // subscribers on the default EventBus.
                EventBus.getDefault().post(new CourseEvent(30));
                break;
            case 6:
                ProLifetimeFragment lifetimeFragment = (ProLifetimeFragment) target;
                lifetimeFragment.fetchOffer();
                break;
            case 7:
                ProOffer1Activity proOffer = (ProOffer1Activity) target;
                proOffer.startBilling();
                break;
            case 8:
                SingleTimeOffer1Activity singleTimeOffer = (SingleTimeOffer1Activity) target;
                singleTimeOffer.connectBilling();
                break;
            case 9:
                AboutActivity aboutActivity = (AboutActivity) target;
                aboutActivity.onBackPressed();
                break;
            case 10:
                SubSettingsActivity settingsActivity = (SubSettingsActivity) target;
                settingsActivity.onBackPressed();
                break;
            default:
                TextInputLayout layout = (TextInputLayout) target;
                // If there is no edit text, nothing is cleared and the end icon is not refreshed.
                EditText editText = layout.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null text skips the clear, but the end icon is still refreshed.
                    if (text != null) {
                        text.clear();
                    }
                    layout.refreshEndIconDrawableState();
                }
                break;
        }
    }


}
