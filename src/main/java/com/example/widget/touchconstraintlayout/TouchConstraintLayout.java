/*
 * A constraint layout that lets registered listeners watch every touch event reaching it before
 * the normal dispatch to its children. Listeners cannot consume the event or change its routing.
 */
package com.example.widget.touchconstraintlayout;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TouchConstraintLayout extends ConstraintLayout {

    private TouchObservable touchObservable = new TouchObservable();

    public TouchConstraintLayout(Context context) {
        super(context);
    }

    public TouchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners are told first, in registration order, whether or not a child later handles
        // the event.
        touchObservable.dispatchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private class TouchObservable extends Observable<TouchListener>{

        void dispatchEvent(MotionEvent event){
            for (TouchListener observer : mObservers) {
                observer.onDispatchTouchEvent(event);
            }
        }
    }

    public interface TouchListener{
        void onDispatchTouchEvent(MotionEvent event);
    }

    public void registerListener(TouchListener listener){
        // Observable.registerObserver throws if the listener is null or already registered.
        touchObservable.registerObserver(listener);
    }

    public void unregisterListener(TouchListener listener){
        touchObservable.unregisterObserver(listener);
    }
}
