/*
 * Comparator whose rule is chosen by kind, covering reports, ranked entries, selection candidates
 * and percentile samples.
 */
package app.social;

import com.google.common.collect.Ordering;

import java.util.Comparator;

import ranking.RankedEntry;

import reports.Report;

import selection.SelectionOrder;

import stats.Percentile;

public final class OrderedComparator implements Comparator {
    public final int kind;

    public OrderedComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:
                Report report = (Report) obj;
                Report otherReport = (Report) obj2;
                return report.compareTo(otherReport);
            // Kind 1 sorts by rank ascending and breaks ties by name. For example, rank 1 comes
            // first, then rank 2 "a", then rank 2 "b".
            case 1:
                RankedEntry entry = (RankedEntry) obj;
                RankedEntry otherEntry = (RankedEntry) obj2;
                final int compare = Integer.compare(entry.rank, otherEntry.rank);
                if (compare != 0) {
                    return compare;
                }
                return entry.name.compareTo(otherEntry.name);
            case 2:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                final Ordering<Integer> ordering = SelectionOrder.NO_ORDER;
                // Kind 2 returns 0 for every pair, so a stable sort keeps the input order.
                return 0;
            case 3:
                return SelectionOrder.Candidate.compare((SelectionOrder.Candidate) obj, (SelectionOrder.Candidate) obj2);
            default:
                // Other kinds use Float.compare, which places NaN after every number and -0.0
                // before 0.0.
                Percentile.Sample sample = (Percentile.Sample) obj;
                Percentile.Sample otherSample = (Percentile.Sample) obj2;
                return Float.compare(sample.value, otherSample.value);
        }
    }
}
