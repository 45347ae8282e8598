/*
 * Mutable row state; each new item starts hidden and unhighlighted until a caller changes it.
 */
package app.codeparts;

public final class CodeRowItem {
    public String text;
    public boolean visible;
    public boolean highlighted;

    public CodeRowItem(String text) {
        this.text = text;
        this.visible = false;
        this.highlighted = false;
    }
}
