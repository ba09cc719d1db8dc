package app.photoview;

/**
 * Drag gives deltas, fling gives the start point and velocity, and scale gives the factor and
 * focus.
 */
interface GestureListener {
    /**
     * Callback for detecting drag in X and Y axis coordinates.
     */
    void onDrag(float dx, float dy);

    /**
     * Callback for fling gestures.
     */
    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    /**
     * Callback for scaling gestures.
     */
    void onScale(float scaleFactor, float focusX, float focusY);
}
