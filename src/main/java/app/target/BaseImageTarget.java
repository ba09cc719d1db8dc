package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.animation.Transition;
import com.bumptech.glide.request.Request;

/**
 * A base implementation of {@link Target} that keeps the current request and ignores
 * lifecycle and load callbacks.
 */
public abstract class BaseImageTarget implements Target
{

    /**
     * Kept only for setRequest and getRequest, and may be null.
     */
    private Request request;

    /**
     * The lifecycle and load callbacks below do nothing. Subclasses override only the ones they
     * need.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return request;
    }

    /**
     * Subclasses must supply size reporting, resource handling and callback removal.
     */
    @Override
    public abstract void getSize(@NonNull SizeReadyCallback callback);

    @Override
    public abstract void onResourceReady(@NonNull Object resource, @Nullable Transition transition);

    @Override
    public abstract void removeCallback(@NonNull SizeReadyCallback callback);

}
