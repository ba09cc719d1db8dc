/*
 * Receives a loaded Bitmap, places it in one image view of a RemoteViews and pushes those views to
 * home-screen widgets through AppWidgetManager. The constructors choose the destination. A
 * ComponentName updates every widget of that provider, while a list of widget ids updates only
 * those widgets. The unused field is left null, and update branches on it. Clearing a load sets a
 * null bitmap, so the widget's image is emptied rather than kept.
 */
package app.target;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.animation.Transition;
import com.bumptech.glide.util.Preconditions;

/**
 * A Target that loads {@link android.graphics.Bitmap}s into {@link RemoteViews} and updates
 * app widgets through {@link AppWidgetManager}.
 */
public class AppWidgetBitmapTarget extends SizedTarget {

    private final Context context;
    private final int[] widgetIds;
    private final RemoteViews remoteViews;
    private final int viewId;

    private final ComponentName componentName;

    public AppWidgetBitmapTarget(Context context, int width, int height, int viewId,
                                 RemoteViews remoteViews, ComponentName componentName) {
        super(width, height);

        this.context = Preconditions.checkNotNull(context, "Context can not be null!");
        this.remoteViews = Preconditions.checkNotNull(remoteViews, "RemoteViews object can not be null!");
        this.componentName = Preconditions.checkNotNull(componentName, "ComponentName can not be null!");

        this.viewId = viewId;
        this.widgetIds = null;
    }

    public AppWidgetBitmapTarget(Context context, int viewId,
                                 RemoteViews remoteViews, ComponentName componentName) {
        this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, remoteViews, componentName);
    }

    public AppWidgetBitmapTarget(Context context, int width, int height, int viewId, RemoteViews remoteViews,
                                 int... widgetIds) {
        super(width, height);
        // An empty id list is rejected, since there would be no widget to update.
        if (widgetIds.length == 0) {
            throw new IllegalArgumentException("WidgetIds must have length > 0");
        }

        this.context = Preconditions.checkNotNull(context, "Context can not be null!");
        this.remoteViews = Preconditions.checkNotNull(remoteViews, "RemoteViews object can not be null!");
        this.widgetIds = Preconditions.checkNotNull(widgetIds, "WidgetIds can not be null!");

        this.viewId = viewId;
        this.componentName = null;
    }

    public AppWidgetBitmapTarget(Context context, int viewId, RemoteViews remoteViews, int... widgetIds) {
        this(context, Integer.MIN_VALUE, Integer.MIN_VALUE, viewId, remoteViews, widgetIds);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        setBitmap(null);
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition glideAnimation) {
        // Casts to Bitmap, so a resource of any other type throws ClassCastException.
        onResourceReady((Bitmap) resource, glideAnimation);
    }

    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition glideAnimation) {
        setBitmap(resource);
    }

    private void setBitmap(Bitmap resource) {
        // The same RemoteViews instance is changed on every call and sent whole, so any other
        // settings made on it are pushed again too.
        remoteViews.setImageViewBitmap(viewId, resource);
        update();
    }

    private void update() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (componentName != null) {
            // updateAppWidget replaces the views of each targeted widget with this RemoteViews.
            appWidgetManager.updateAppWidget(componentName, remoteViews);
        } else {
            appWidgetManager.updateAppWidget(widgetIds, remoteViews);
        }
    }
}
