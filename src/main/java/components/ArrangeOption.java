package components;

/**
 * One row of a rearrange question: its text, the option index expected at its starting position,
 * and, once checked, whether it stands where it should.
 */
public final class ArrangeOption {
    public String text;
    public int answerIndex;
    public boolean isCorrect;
    public boolean showResult;

    public ArrangeOption(String text, int answerIndex, boolean isCorrect, boolean showResult) {
        this.text = text;
        this.answerIndex = answerIndex;
        this.isCorrect = isCorrect;
        this.showResult = showResult;
    }
}
