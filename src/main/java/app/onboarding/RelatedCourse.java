package app.onboarding;


import com.google.gson.annotations.SerializedName;

/**
 * Sorts by order. A null order on either side compares as equal.
 */
public final class RelatedCourse implements Comparable {
    @SerializedName("language_id")
    private Integer languageId;
    @SerializedName("order")
    private Integer order;

    @Override
    public final int compareTo(Object o) {
        Integer compareOrder = ((RelatedCourse) o).order;
        if (order != null && compareOrder != null) {
            return order.compareTo(compareOrder);
        }
        return 0;
    }

    public final Integer getLanguageId() {
        return languageId;
    }
}
