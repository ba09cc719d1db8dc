/*
 * Drives Android's EGL 1.4 API entirely through reflection, so the EGL14 class and its handle
 * types are looked up by name at run time. initOpenGL runs the fixed sequence display, initialize,
 * choose config, create context, create window surface, make current. The display, config,
 * context, current surface and suspend flag live in inherited fields that each step reads from the
 * previous one. suspendOpenGL and resumeOpenGL release and rebuild only the window surface,
 * reusing the display, config and context. uninitOpenGL unbinds everything and terminates the
 * display.
 */
package com.pelderex.MediaPlayer.glrender;

import android.util.Log;
import android.view.Surface;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

public final class MOpenGL14 extends MOpenGL {
    
    /**
     * Fully qualified names handed to findClass; every EGL call below first resolves these classes
     * and bails out when any lookup yields null.
     */
    private static final String EGL14 = "android.opengl.EGL14";
    private static final String EGLDISPLAY = "android.opengl.EGLDisplay";
    private static final String EGLSURFACE = "android.opengl.EGLSurface";
    private static final String EGLCONFIG = "android.opengl.EGLConfig";
    private static final String EGLCONTEXT = "android.opengl.EGLContext";
    private static final int EGL_RECORDABLE_ANDROID = 12610;
    
    /*
     * constructor
     */
    MOpenGL14() {

    }

    /*
     * find the EGL14 class.
     */
    private Class getEGLClass() {
        return findClass(EGL14);
    }
    
    private Class getDisplayClass() {
        return findClass(EGLDISPLAY);
    }

    private Class getSurfaceClass() {
        return findClass(EGLSURFACE);
    }

    private Class getConfigClass() {
        return findClass(EGLCONFIG);
    }
    
    private Class getContextClass() {
        return findClass(EGLCONTEXT);
    }
    
    /**
     * Stores the default display in mDisplay even when it turns out to be EGL_NO_DISPLAY, so a
     * false return leaves that sentinel in the field.
     */
    private boolean getEGLDisplay() {
        Class egl_class = getEGLClass();
        if (egl_class == null) {
            return false;
        }

        // eglGetDisplay takes an int display id, so the parameter type is the primitive int.class
        // rather than Integer.
        Method method = getStaticMethod(egl_class, "eglGetDisplay", int.class);
        if (method == null) {
            return false;
        }
        
        Integer egl_default_display = (Integer)getStaticFieldValue(egl_class, "EGL_DEFAULT_DISPLAY");
        mDisplay = invokeStaticMethod(method, egl_default_display);
        // Compared by reference, so failure is detected only when the call returns the very same
        // sentinel object the EGL14 class exposes.
        Object egl_no_display = getStaticFieldValue(egl_class, "EGL_NO_DISPLAY"); 
        if (egl_no_display == mDisplay) {
            Log.e("MOpenGL14", "getEGLDisplay faild ");
            return false;
        }
        return true;
    }
    
    /**
     * Must run after getEGLDisplay, because it initializes whatever handle is in mDisplay; the
     * reported version numbers are written into a local array and discarded.
     */
    private boolean initEGL() {
        Class eglClass = getEGLClass();
        Class displayClass = getDisplayClass();
        if ((eglClass == null) || (displayClass == null)) {
            return false;
        }

        Method method = getStaticMethod(eglClass, "eglInitialize", new Class[]{displayClass, int[].class, int.class, int[].class, int.class});
        if (method == null) {
            return false;
        }
        
        // major and minor version share one array at offsets 0 and 1
        int[] a = new int[2];
        Object ret = invokeStaticMethod(method, mDisplay, a, 0, a, 1);
        // A null result from the reflective call counts as failure, as does a false Boolean.
        boolean ok = ((ret != null) && (Boolean)ret);
        if (!ok) {
            Log.e("MOpenGL14", "failed to egl Initialize");
        }
        return ok;
    }
    
    /**
     * bchooseAgain false picks the first attribute list; true picks the second, which is the same
     * list plus a requirement that the config support OpenGL ES 2. The chosen config is stored in
     * mConfig, which createEGLContext and createEGLSurface both read.
     */
    private boolean chooseEGLConfig(boolean bchooseAgain) {
        Class eglClass = getEGLClass();
        Class displayClass = getDisplayClass();
        Class configClass = getConfigClass();
        if ((eglClass == null) || (displayClass == null) || (configClass == null)) {
            return false;
        }
        // The config output parameter is an EGLConfig[]; its Class is obtained by building a
        // one-element array of the reflectively found type and taking that array's class.
        Method method = getStaticMethod(eglClass, "eglChooseConfig", new Class[] {displayClass, int[].class, int.class, 
                Array.newInstance(configClass, 1).getClass(), int.class, int.class, int[].class, int.class});
        if (method == null) {
            return false;
        }

        // EGL attribute lists are flat key, value pairs ended by EGL_NONE: here RGBA 8 bits each,
        // 16-bit depth, and one sample buffer with 2 samples.
        int[] my_config_default_Attr = new int[] {
                (Integer)getStaticFieldValue(eglClass, "EGL_RED_SIZE"), 8,
                (Integer)getStaticFieldValue(eglClass, "EGL_GREEN_SIZE"), 8,
                (Integer)getStaticFieldValue(eglClass, "EGL_BLUE_SIZE"), 8,
                (Integer)getStaticFieldValue(eglClass, "EGL_ALPHA_SIZE"), 8,
                (Integer)getStaticFieldValue(eglClass, "EGL_DEPTH_SIZE"), 16,
                (Integer)getStaticFieldValue(eglClass, "EGL_SAMPLE_BUFFERS"), 1, //first use multisample
                (Integer)getStaticFieldValue(eglClass, "EGL_SAMPLES"), 2,        //first use multisample
                (Integer)getStaticFieldValue(eglClass, "EGL_NONE")
        };

        // Used only on the retry path in initOpenGL, after making the first surface current has
        // failed.
        int[] my_config_2_Attr = new int[] {
                (Integer)getStaticFieldValue(eglClass, "EGL_RED_SIZE"), 8,
                (Integer)getStaticFieldValue(eglClass, "EGL_GREEN_SIZE"), 8,
                (Integer)getStaticFieldValue(eglClass, "EGL_BLUE_SIZE"), 8,
                (Integer)getStaticFieldValue(eglClass, "EGL_ALPHA_SIZE"), 8,
                (Integer)getStaticFieldValue(eglClass, "EGL_DEPTH_SIZE"), 16,
                
                (Integer)getStaticFieldValue(eglClass, "EGL_SAMPLE_BUFFERS"), 1,
                (Integer)getStaticFieldValue(eglClass, "EGL_SAMPLES"), 2,
                
                (Integer)getStaticFieldValue(eglClass, "EGL_RENDERABLE_TYPE"), (Integer)getStaticFieldValue(eglClass, "EGL_OPENGL_ES2_BIT"),
                (Integer)getStaticFieldValue(eglClass, "EGL_NONE")
        };
        
        int[] my_config_attr = null;

        if (bchooseAgain)
        {
            my_config_attr = my_config_2_Attr;
            
            Log.e("MOpenGL14", "chooseEGLConfig bchooseAgain: " + bchooseAgain);
        }
        else 
        {
            my_config_attr = my_config_default_Attr;
        }

        // Room for exactly one matching config; EGL reports how many it found in num_config[0],
        // and the code instead checks whether slot 0 was filled.
        int[] num_config = new int[1];
        Object mConfigs = Array.newInstance(configClass, 1);
        Object ret = invokeStaticMethod(method, mDisplay, my_config_attr,
                0, mConfigs, 0, Array.getLength(mConfigs), num_config, 0);
        // Success needs both a true return and a non-null first array element; either failure
        // leaves mConfig unchanged and returns false.
        if (ret != null && ((Boolean)ret)) {
            Object config = Array.get(mConfigs, 0);
            if (config != null) {
                mConfig = config;
            } else {
                Log.e("MOpenGL14", "chooseEGLConfig faild 2.");
                return false;
            }
        } else {
            Log.e("MOpenGL14", "chooseEGLConfig faild.");
            return false;
        }
        return true;
    }
    
    /**
     * Depends on mDisplay and mConfig from the earlier steps and stores the result in mContext,
     * which makeEGLSurfaceCurrent binds.
     */
    private boolean createEGLContext() {
        Class eglClass = getEGLClass();
        Class displayClass = getDisplayClass();
        Class configClass = getConfigClass();
        Class contextClass = getContextClass();
        if ((eglClass == null) || (displayClass == null) || (configClass == null) || (contextClass == null)) {
            Log.e("MOpenGL14", "createEGLContext faild 1.");
            return false;
        }
        Method method = getStaticMethod(eglClass, "eglCreateContext", 
                new Class[] {displayClass, configClass, contextClass, int[].class, int.class});
        if (method == null) {
            Log.e("MOpenGL14", "createEGLContext faild 2.");
            return false;
        }
        
        // Requests a client version 2 (OpenGL ES 2) context; the list is key, value, EGL_NONE.
        int[] context_client_version = new int[]{(Integer)getStaticFieldValue(eglClass, "EGL_CONTEXT_CLIENT_VERSION"), 2, 
                (Integer)getStaticFieldValue(eglClass, "EGL_NONE")};
        // Passing EGL_NO_CONTEXT as the share context means the new context shares no objects with
        // any other context.
        mContext = invokeStaticMethod(method, mDisplay, mConfig, 
                getStaticFieldValue(eglClass, "EGL_NO_CONTEXT"), 
                context_client_version, 0); 
        if (mContext == null) {
            Log.e("MOpenGL14", "createEGLContext faild 3.");
            return false;
        }
        return true;
    }

    @Override
    public boolean initOpenGL(Object window, int[] attrs) {
        if (window == null) {
            return false;
        }
        // Only a valid android.view.Surface is accepted; any other window object makes setup fail
        // before any EGL call.
        if ((!(window instanceof Surface)) || (((Surface)window).isValid() == false)) {
            return false;
        }
        
        // Each step needs the state stored by the one before it, so the first failure returns at
        // once and the later steps never run.
        if (false == getEGLDisplay()) {
            Log.e("MOpenGL14", "failed to get egl display");
            return false;
        }
        
        if (false == initEGL()) {
            Log.e("MOpenGL14", "failed to init egl");
            return false;
        }
        
        if (false == chooseEGLConfig(false)) {
            Log.e("MOpenGL14", "failed to choose egl config");
            return false;
        }
        
        if (false == createEGLContext()) {
            Log.e("MOpenGL14", "failed to create egl context");
            return false;
        }
        
        mSurface = createEGLSurface(window);
        if (mSurface == null) {
            Log.e("MOpenGL14", "failed to create egl surface");
            return false;
        }

        // If binding fails, the surface and context are torn down and the whole config, context,
        // surface, make-current chain is rebuilt once with the ES 2 renderable config; a second
        // failure is final.
        boolean bRet = makeEGLSurfaceCurrent(mSurface);
        if (!bRet) {
            Log.e("MOpenGL14", "failed to make current surface, choose egl config again.");

            if (mSurface != null)
            {
                destroyEGLSurface(mSurface);
                mSurface = null;
            }

            if (mContext != null)
            {
                // destroyEGLContext already clears mContext, so the assignment below only repeats
                // it.
                destroyEGLContext();
                mContext = null;
            }

            if (!chooseEGLConfig(true))
            {
                return false;
            }

            if (!createEGLContext())
            {
                return false;
            }

            mSurface = createEGLSurface(window);
            if (mSurface == null) {
                Log.e("MOpenGL14", "failed to create egl surface again");
                return false;
            }
            
            bRet = makeEGLSurfaceCurrent(mSurface);
            if (!bRet) {
                Log.e("MOpenGL14", "failed to make current surface again.");
                return false;
            }
        }

        // Marks the renderer active, which suspendOpenGL needs before it will release the surface.
        mSuspend = false;
        
        return true;
    }
    
    /**
     * Builds a window surface from mDisplay and mConfig, so chooseEGLConfig must have succeeded
     * first; returns null when a class or method cannot be found.
     */
    @Override
    public Object createEGLSurface(Object window) {
        Class eglClass = getEGLClass();
        Class displayClass = getDisplayClass();
        Class configClass = getConfigClass();
        Class surfaceClass = getSurfaceClass();
        if ((eglClass == null) || (displayClass == null) || (configClass == null) || (surfaceClass == null)) {
            return null;
        }

        // The window parameter is declared as Object, so any native window type EGL14 accepts can
        // be passed through.
        Method method = getStaticMethod(eglClass, "eglCreateWindowSurface", 
                new Class[] {displayClass, configClass, Object.class, int[].class, int.class});
        if (method == null) {
            return null;
        }

        // An attribute list holding only EGL_NONE requests no extra surface attributes.
        int[] surface_attr = new int[]{(Integer)getStaticFieldValue(eglClass, "EGL_NONE")};
        return invokeStaticMethod(method, mDisplay, mConfig, window, surface_attr, 0); 
    }

    @Override
    public Object getDisplayHandle(Object display) {
        return getObjectHandle(findClass(EGLDISPLAY), display);
    }
    
    @Override
    public Object getSurfaceHandle(Object surface) {
        return getObjectHandle(findClass(EGLSURFACE), surface);
    }
    
    @Override
    public Object getConfigHandle(Object config) {
        return getObjectHandle(findClass(EGLCONFIG), config);
    }
    
    @Override
    public Object getContextHandle(Object context) {
        return getObjectHandle(findClass(EGLCONTEXT), context);
    }
    
    /**
     * Calls getHandle on an EGL handle object through reflection; any exception, including a wrong
     * object type or a missing method, is printed and null is returned.
     */
    private Object getObjectHandle(Class c, Object object) {
        Object handle = null;
        try {
            Method m = c.getMethod("getHandle");
            handle = m.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return handle;
    }
    
    /**
     * Only valid while suspended: it creates a new window surface for the given Surface and binds
     * it with the context kept from before the suspend.
     */
    @Override
    public boolean resumeOpenGL(Object window) {
        // Returning false when not suspended keeps a second surface from being created over the
        // live one.
        if (!mSuspend) {
            return false;
        }
        
        if (window == null) {
            return false;
        }
        
        if ((!(window instanceof Surface)) || (((Surface)window).isValid() == false)) {
            return false;
        }
        
        mSurface = createEGLSurface(window);
        if (mSurface == null) {
            return false;
        }

        if (false == makeEGLSurfaceCurrent(mSurface)) {
            return false;
        }
        
        mSuspend = false;
        
        return true;
    }
    
    /**
     * The destroy call is skipped when the method lookup fails, but mContext is cleared either
     * way.
     */
    private void destroyEGLContext() {
        Class eclass = getEGLClass();
        Method method = getStaticMethod(eclass, "eglDestroyContext", getDisplayClass(), getContextClass());
        if (method != null) {
            invokeStaticMethod(method, mDisplay, mContext);
        }
        mContext = null;
    }
    
    @Override
    public void destroyEGLSurface(Object surface) {
        Class eclass = getEGLClass();
        Method method = getStaticMethod(eclass, "eglDestroySurface", getDisplayClass(), getSurfaceClass());
        if (method != null) {
            invokeStaticMethod(method, mDisplay, surface);
        }
    }

    /**
     * Unbinds any surface and context from the current thread by passing the EGL_NO_SURFACE and
     * EGL_NO_CONTEXT sentinels.
     */
    private void makeEGLCurrentNo() {
        Class egl = getEGLClass();
        Class display = getDisplayClass();
        Class surface = getSurfaceClass();
        Class context = getContextClass();
        if ((egl == null) || (display == null) || (surface == null) || (context == null)) {
            return;
        }
        
        Method method = getStaticMethod(egl, "eglMakeCurrent", display, surface, surface, context);
        if (method == null) {
            return;
        }
        // Refreshes mDisplay with the default display before unbinding; if that step fails,
        // nothing is unbound and mCurSurf is left as it was.
        if (false == getEGLDisplay()) {
            return;
        }
        invokeStaticMethod(method, mDisplay, getStaticFieldValue(egl, "EGL_NO_SURFACE"), getStaticFieldValue(egl, "EGL_NO_SURFACE"), 
                getStaticFieldValue(egl, "EGL_NO_CONTEXT"));
        mCurSurf = null;
    }
    
    @Override
    public void uninitOpenGL() {
        // Unbinding comes first so the surface and context are no longer current when they are
        // destroyed.
        makeEGLCurrentNo();
        if (mSurface != null) {
            destroyEGLSurface(mSurface);
            mSurface = null;
        }
        if (mContext != null) {
            destroyEGLContext();
            mContext = null;
        }
        
        // eglTerminate runs last, after the surface and context on this display are gone.
        Method method = getStaticMethod(getEGLClass(), "eglTerminate", getDisplayClass());
        if (method != null) {
            invokeStaticMethod(method, mDisplay);
        }
    }

    /**
     * Returns false if already suspended; otherwise unbinds, destroys only the window surface and
     * keeps the config and context for resumeOpenGL.
     */
    @Override
    public boolean suspendOpenGL() {
        if (mSuspend) {
            return false;
        }
        
        makeEGLCurrentNo();

        destroyEGLSurface(mSurface);
        mSurface = null;
        
        mSuspend = true;
        
        return true;
    }
    
    @Override
    public boolean makeEGLSurfaceCurrent(Object surface) {
        Class eglClass = getEGLClass();
        Class displayClass = getDisplayClass();
        Class surfaceClass = getSurfaceClass();
        Class contextClass = getContextClass();
        if ((eglClass == null) || (displayClass == null) || (surfaceClass == null) || (contextClass == null)) {
            return false;
        }
        
        // The same surface is passed as both the draw and the read surface.
        Method method = getStaticMethod(eglClass, "eglMakeCurrent", displayClass, surfaceClass, surfaceClass, contextClass);
        if (method == null) {
            return false;
        }
        Object ret = invokeStaticMethod(method, mDisplay, surface,
                surface, mContext);
        if ((ret == null) || (((Boolean)ret) == false)) {
            return false;
        }

        // mCurSurf is updated only after a successful bind, so on failure it still names the
        // previously bound surface.
        mCurSurf = surface;
        
        return true;
    }
}
