/*
 * Holds integer resource identifiers for two view ids, assigned once in the static initializer.
 */
package androidx.activity;

public final class R$id {
	public static final int report_drawn;
	public static final int view_tree_on_back_pressed_dispatcher_owner;
    static {
        report_drawn = 2131364875;
        view_tree_on_back_pressed_dispatcher_owner = 2131365947;
    }
}
