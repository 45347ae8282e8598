package events;

/**
 * Posted on the event bus by the sign-up, login and e-mail sign-up screens and their callbacks.
 * The type tells the host what to show next (10 login, 11 e-mail sign-up, 12 skip, 14 back,
 * 20 signed up, 30 logged in, 40 account without e-mail); value carries the text some types need:
 * the source for 10, the login response as JSON for 30 and 40.
 */
public class SignUpEvent {
    public int type;
    public String value;

    public SignUpEvent(int type) {
        this.type = type;
    }
}
