package io.realm;

/** Stand-in for Realm's string-match mode (see Realm). */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
