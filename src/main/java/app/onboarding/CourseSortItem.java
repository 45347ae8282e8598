package app.onboarding;

import com.google.gson.annotations.SerializedName;

/**
 * Orders related courses by their "order" field.
 */
public final class CourseSortItem implements Comparable {
    @SerializedName("language_id")
    private Integer languageId;
    @SerializedName("order")
    private Integer sortOrder;

    public Integer getLanguageId() {
        return languageId;
    }

    @Override
    public int compareTo(Object o) {
        CourseSortItem courseSortItem = (CourseSortItem) o;
        // Items missing an order compare as equal to anything, which can give an inconsistent
        // ordering when sorting.
        if (sortOrder != null && courseSortItem.sortOrder != null) {
            int result;
            result = sortOrder.compareTo(courseSortItem.sortOrder);
            return result;
        } else {
            return 0;
        }
    }
}
