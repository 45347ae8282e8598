package app.onboarding;

import androidx.annotation.NonNull;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.modules.onboarding.OnBoardingActivity;

import app.data.CourseRepository;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;

/**
 * A shared callback: the interface method called decides how first and second are cast (the
 * onboarding screen and its purchase, or a course repository and its courses). Pairing a method
 * with the wrong objects throws ClassCastException.
 */
public final class OnBoardingCallback implements AcknowledgePurchaseResponseListener, Realm.Transaction {

    public final Object first;
    public final Object second;
    public final int type;

    public OnBoardingCallback(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The purchase is activated only when the acknowledgement succeeded; any other code is
     * ignored without feedback.
     */
    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull BillingResult result) {
        OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.first;
        Purchase purchase = (Purchase) this.second;
        int i = OnBoardingActivity.pageCount;
        Objects.requireNonNull(onBoardingActivity);
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            onBoardingActivity.activatePurchase(purchase);
        }
    }

    /**
     * Only the first course of each run of equal language ids is saved, so the list should be
     * grouped by language. Example: ids 1,1,2,1 save items 0, 2 and 3.
     */
    @Override
    public final void execute(Realm realm) {
        CourseRepository repository = (CourseRepository) this.first;
        List list = (List) this.second;
        Objects.requireNonNull(repository);
        // Starting at -1 means the first course is always saved, unless its id is itself -1.
        int i = -1;
        for (ModelCourse modelCourse : (List<ModelCourse>) list) {
            if (i != modelCourse.getLanguageId().intValue()) {
                i = modelCourse.getLanguageId();
                repository.saveCourse(realm, modelCourse);
            }
        }
    }
}
