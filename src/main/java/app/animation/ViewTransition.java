/*
 * Transition for a ViewTransitionTarget whose constructor keeps no reference to its argument;
 * transition returns false when the adapter supplies no view.
 */
package app.animation;

public class ViewTransition implements  Transition{
	public ViewTransition(ViewTransitionTarget ent) {
	}

	@Override
	public boolean transition(Object current, TransitionTarget adapter) {
		if(adapter.getView() == null){
            return false;
        }
		adapter.getView();
		// 构造时未保存任何动画来源，存在视图时直接抛出空指针异常
		throw new NullPointerException();
	}

	public interface ViewTransitionTarget {
    }
}
