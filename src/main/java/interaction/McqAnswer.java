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

  public McqAnswer(String title, int originalIndex, boolean selected, boolean correct, boolean wrong) {
    this.title = title;
    this.originalIndex = originalIndex;
    this.selected = selected;
    this.correct = correct;
    this.wrong = wrong;
  }
}
