/*
 * Base activity that applies the chosen locale to its context, injects router values, makes the
 * status bar translucent and pads the content view for the system bars. Subclasses tune the
 * padding through isSystemPaddingTop and skipSystemPaddingTop. On SDK 35 and later the padding
 * follows window insets; on earlier versions a fixed status-bar padding is posted. Classes
 * annotated with AutoRegister are registered with the default EventBus in onCreate and
 * unregistered in onDestroy. Lifecycle callbacks keep visible, closed and activity-launch flags
 * for subclasses to query.
 */
package com.priberio.commonbase;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import app.router.RouterManager;

import com.priberio.commonbase.util.StatusBarUtil;
import com.github.jokar.multilanguages.library.MultiLanguage;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class BaseCommonActivity extends AppCompatActivity {
    public static final String TAG = "BaseActivity";
    /**
     * True from a startActivity call or finish until the next onPause or onResume clears it.
     */
    private boolean sSuppressForNewActivityFlag = false;
    private boolean bVisible = true;
    private boolean bClosed = false;
    private boolean isPortrait = true;

    /**
     * Example: with setSystemPaddingTop false and a first child that does not fit system windows,
     * the top padding is 0; a fitting child, or setSystemPaddingTop true, gives the status bar
     * height. Bottom padding is the system bar inset in portrait and 0 in landscape. Returning
     * CONSUMED stops the insets from reaching child views.
     */
    private WindowInsetsCompat applyWindowInsets(boolean setSystemPaddingTop,View v, WindowInsetsCompat insets) {
        ViewGroup contentLayout = (ViewGroup) ((ViewGroup) v).findViewById(android.R.id.content);

        if (contentLayout != null) {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            View firstChildView = contentLayout.getChildAt(0);
            boolean needPaddingTop = firstChildView != null ? !firstChildView.getFitsSystemWindows() : true;
            int paddingTop = needPaddingTop && !setSystemPaddingTop ? 0 : statusBarInsets.top;
            contentLayout.setPadding(0, paddingTop, 0, isPortrait ? systemBarsInsets.bottom : 0);
        }
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    /**
     * Stops at the first permission not granted; an empty array yields true.
     */
    public boolean checkPermissions(String[] neededPermissions) {
        boolean allGranted = true;
        for (String permission : neededPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    @Override
    public void finish() {
        super.finish();
        sSuppressForNewActivityFlag = true;
    }

    /**
     * Reads a static manager instance by reflection and clears its context field only when that
     * field references this activity, so the destroyed activity is not held. Any failure,
     * including the class being absent, is printed and ignored.
     */
    protected void fixHuaWeiMemoryLeak() {
        try {
            Class clazz = Class.forName("android.gestureboost.GestureBoostManager");
            Field field = clazz.getDeclaredField("sGestureBoostManager");
            field.setAccessible(true);
            Object gestureBoostManager = field.get(clazz);
            Field mContextField = clazz.getDeclaredField("mContext");
            mContextField.setAccessible(true);
            if (mContextField.get(gestureBoostManager) == this) {
                mContextField.set(gestureBoostManager, null);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    protected int getNavigationBarHeight() {
        Resources resources = this.getResources();
        // Looks up the platform's navigation bar height dimension by name; 0 is returned when no
        // such resource exists.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public Boolean isAlwaysStatusBarLight() {
        return false;
    }

    protected boolean isClosed() {
        return bClosed;
    }

    protected boolean isSuppressForNewActivityFlag() {
        return sSuppressForNewActivityFlag;
    }

    protected boolean isSystemPaddingTop() {
        return true;
    }

    protected boolean isVisble() {
        return bVisible;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // isPortrait is read the next time insets are applied; this method does not itself request
        // new insets.
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterManager.getInstance().inject(this);
        com.priberio.commonbase.util.StatusBarUtil.setTranslucentStatus(BaseCommonActivity.this);
        Configuration configuration = getResources().getConfiguration();
        // Orientation is set before setSystemPaddingTop because the insets listener reads it.
        isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;

        setSystemPaddingTop(isSystemPaddingTop());

        // The isRegistered check avoids a second registration, which EventBus rejects.
        if (this.getClass().isAnnotationPresent(AutoRegister.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marked closed after the framework teardown, so isClosed reports true from here on.
        bClosed = true;
        fixHuaWeiMemoryLeak();
        if (this.getClass().isAnnotationPresent(AutoRegister.class) && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving or returning to the foreground resets the launch flag set by startActivity or
        // finish.
        sSuppressForNewActivityFlag = false;
        bVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        sSuppressForNewActivityFlag = false;
        bVisible = true;
    }

    protected boolean skipSystemPaddingTop() {
        return false;
    }

    public void setSystemPaddingTop(boolean setSystemPaddingTop) {
        // A subclass returning true leaves the content padding untouched on every SDK level.
        if (skipSystemPaddingTop()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 35) {
            if (getWindow() == null) {
                return;
            }
            View decorView = getWindow().getDecorView();
            // The lambda captures setSystemPaddingTop, so every later insets dispatch reuses the
            // value passed here.
            ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> applyWindowInsets(setSystemPaddingTop,v, insets));
            ViewCompat.requestApplyInsets(decorView);
        } else {
            if (setSystemPaddingTop) {
                // Posting defers the padding until the current onCreate work has finished; this
                // branch uses only the status bar height and adds no bottom inset.
                getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, StatusBarUtil.getStatusBarHeight(BaseCommonActivity.this), 0, 0);
                    }
                });
            } else {
                getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
                    }
                });
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Set before the launch is delegated, and stays true until onPause or onResume.
        sSuppressForNewActivityFlag = true;
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        sSuppressForNewActivityFlag = true;
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        sSuppressForNewActivityFlag = true;
        super.startActivityFromFragment(fragment, intent, requestCode);
    }
}
