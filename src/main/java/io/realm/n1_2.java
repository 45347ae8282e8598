/*
 * Getter and setter pairs for five String-valued properties; implementers supply both halves of
 * each pair.
 */
package io.realm;

public interface n1_2 {
    public String realmGet$highlightType();

    public void realmSet$highlightType(String value);

    public String realmGet$url();

    public void realmSet$url(String value);

    public String realmGet$image();

    public void realmSet$image(String value);

    public String realmGet$keyTitle();

    public void realmSet$keyTitle(String value);

    public String realmGet$data();

    public void realmSet$data(String value);
}
