package interaction;

/**
 * Mutable state of one multiple-choice option. All fields are public and set directly.
 */
public final class McqAnswer {
  public String title;
  public int originalIndex;
  public boolean selected;
  public boolean correct;
  public boolean wrong;
  /** Set once the answer has been checked: the row then shows whether it is right. */
  public boolean answered;

  public McqAnswer(String title, int originalIndex, boolean selected, boolean correct, boolean wrong) {
    this.title = title;
    this.originalIndex = originalIndex;
    this.selected = selected;
    this.correct = correct;
    this.wrong = wrong;
  }
}
