package androidx.databinding;

/**
 * The app's binding component, which a build with data binding generates. The app declares no
 * binding adapter instances, so it has no members.
 */
public interface DataBindingComponent {
}
