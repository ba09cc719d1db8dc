package com.v2.clhttpclient.proxy;

import android.content.Context;

import com.v2.clhttpclient.Dns;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.bradevio.clhttpclient.api.impl.account.Account;
import com.v2.clhttpclient.api.impl.account.Session;
import com.v2.clhttpclient.api.impl.ai.Cogninet;
import com.v2.clhttpclient.api.impl.common.Common;
import com.v2.clhttpclient.api.impl.device.Binder;
import com.v2.clhttpclient.api.impl.device.Info;
import com.v2.clhttpclient.api.impl.device.Iot;
import com.v2.clhttpclient.api.impl.device.Option;
import com.v2.clhttpclient.api.impl.complex.Complex;
import com.bradevio.clhttpclient.api.impl.device.Device;
import com.bradevio.clhttpclient.api.impl.fd.Fd;
import com.v2.clhttpclient.api.impl.fr.Fr;
import com.v2.clhttpclient.api.impl.industry.Industry;
import com.v2.clhttpclient.api.impl.manager.Manager;
import com.v2.clhttpclient.api.impl.notification.Notification;
import com.v2.clhttpclient.api.impl.operation.Operation;
import com.v2.clhttpclient.api.impl.purchase.Purchase;
import com.bradevio.clhttpclient.api.impl.smb.Smb;
import com.v2.clhttpclient.api.impl.store.Store;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.protocol.account.IAccount;
import com.v2.clhttpclient.api.protocol.account.ISession;
import com.v2.clhttpclient.api.protocol.ai.ICogninet;
import com.v2.clhttpclient.api.protocol.common.ICommon;
import com.v2.clhttpclient.api.protocol.complex.IComplex;
import com.bradevio.clhttpclient.api.protocol.device.IDevice;
import com.bradevio.clhttpclient.api.protocol.fd.IFd;
import com.v2.clhttpclient.api.protocol.fr.IFr;
import com.v2.clhttpclient.api.protocol.manager.IManager;
import com.v2.clhttpclient.api.protocol.notification.INotification;
import com.v2.clhttpclient.api.protocol.operation.IOperation;
import com.v2.clhttpclient.api.protocol.purchase.IPurchase;
import com.bradevio.clhttpclient.api.protocol.smb.ISmb;
import com.v2.clhttpclient.api.protocol.store.IStore;
import com.v2.nhe.common.utils.ProxyUtils;
import com.v2.settings.impl.Settings;
import com.v2.settings.protocol.ISettings;

import allarex.core.AllaRexLog;

import app.config.AppInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.v2.nhe.common.utils.FlowUtils;

import app.camera.session.SessionDef2;

/**
 * 动态代理
 */
public class CLInvocationHandler implements InvocationHandler {

    /**
     * These fields stay null until initApi runs. setConfig dereferences them, so it must not be
     * called before initApi.
     */
    public static IAccount mAccount;
    public static ISession mSession;
    public static ICommon mCommon;
    public static IDevice mDevice;
    /** The relay-list lookups (getV6RelayIpInfoList) that the newer Device module does not hold. */
    public static Info mInfo;
    /**
     * The older client's device options (the user info behind the simple QR code, shares, events)
     * that the newer Device module does not hold; added before it, so the calls both hold stay there.
     */
    public static Option mOption;
    /** The older client's doorbell wake-up (bellWakeUp), which the newer Device module holds in another form. */
    public static Iot mIot;
    /** The device binder: the account's check id and the wired camera's bind. */
    public static Binder mBinder;
    public static IFr mFr;
    public static INotification mNotification;
    public static IOperation mOperation;
    public static IPurchase mPurchase;
    public static ISettings mSettings;

    public static IOpenModule mOpenModule;
    public static ISmb mSmb;
    public static IFd mFd;

    public static Industry mIndustry;
    public static IManager mManager;
    public static IStore mStore;
    public static IComplex mComplex;
    public static ICogninet mCogninet;

    /**
     * sdkMap maps a method signature to the instance that serves it. When modules share a
     * signature, the later put overwrites the earlier one, so the module added last wins.
     */
    static List<Object> sdkList = new ArrayList<>();
    static Map<String, Object> sdkMap = new HashMap<>();
    /**
     * This is replaced by every createOpenModuleInstance call, and setOpenModuleConfig always
     * targets the latest one.
     */
    public static CLOpenModule mOpenModuleImpl = null;

    /**
     * Holds only the newest instance: each createOpenModuleInstance call replaces the previous one.
     */
    static List<Object> sdkListOpen = new ArrayList<>();
    static Map<String, Object> sdkMapOpen = new HashMap<>();

    private final Map<String, Object> targetMap;

    /**
     * The public constructor routes through the shared sdkMap, so it only resolves calls after
     * initApi has filled the map.
     */
    public CLInvocationHandler() {
        this(sdkMap);
    }

    /**
     * 初始化OpenModule模块的API
     *
     * @param clazz CLOpenModule.class
     */
    public static IOpenModule createOpenModuleInstance(Class<?> clazz, IDns mDns, BaseConfiguration mConfig) {
        // The identity hash ties this open module to one specific BaseConfiguration instance in
        // the log, which helps tell repeated refreshes apart.
        AllaRexLog.info2("CLInvocationHandler", String.format("[TOKEN_TRACE] CLOpenModule refresh, bind to BaseConfiguration=[%s]",
                Integer.toHexString(System.identityHashCode(mConfig))));

        sdkListOpen.remove(mOpenModuleImpl);
        mOpenModuleImpl = new CLOpenModule(mDns, mConfig);
        sdkListOpen.add(mOpenModuleImpl);
        // The newest instance overwrites every signature the older ones mapped.
        for (Object obj : sdkListOpen) {
            Method[] methods = obj.getClass().getMethods();
            for (Method m : methods) {
                StringBuilder builder = new StringBuilder();
                String name = ProxyUtils.getMethodSignature(m);
                builder = builder.append(name);
                sdkMapOpen.put(builder.toString(), obj);
            }
        }

        // getInterfaces returns only the interfaces clazz declares directly, not those of its
        // superclasses.
        return (IOpenModule) Proxy.newProxyInstance((clazz.getClassLoader()), clazz.getInterfaces(), new
                CLInvocationHandler(sdkMapOpen));
    }

    /**
     * 初始化其它业务模块的
     *
     * @param clazz class whose interfaces the proxy implements
     * @return the proxied API
     */
    public static ApiProtocol initApi(Class<?> clazz, Context context) {
        // Each initApi call creates a new Dns and config, and re-registers every module against
        // them.
        IDns mDns = Dns.createInstance();
        BaseConfiguration.BaseConfigDataSource baseConfigDataSource = new BaseConfiguration.BaseConfigDataSource () {
            @Override
            public String getProductKey() {
                // The getters read the AppInfo fields at call time, so a later change to those
                // fields is seen by the config.
                return AppInfo.Product_Key;
            }

            @Override
            public String getProductSecret() {
                return AppInfo.Product_Secret;
            }
        };
        BaseConfiguration mConfig = BaseConfiguration.createConfig(baseConfigDataSource,
                FlowUtils.getFlowInfo(context), FlowUtils.mUserAgent, SessionDef2.getSelfSrcId(context));

        // Account, Device, Smb and Fd are the newer client's modules: they take its Dns and read
        // their product settings from VIoTConfigCenter, so setConfig does not reach them.
        com.bradevio.clhttpclient.api.interfaces.IDns nheDns = com.v2.nhe.Dns.createInstance();
        mAccount = Account.createRequest(nheDns);
        mSession = new Session(mDns, mConfig);
        mCommon = Common.createRequest(mDns, mConfig);
        mDevice = Device.createRequest(nheDns);
        mInfo = new Info(mDns, mConfig);
        mOption = new Option(mDns, mConfig);
        mIot = new Iot(mDns, mConfig);
        mBinder = new Binder(mDns, mConfig);
        mFr = Fr.createRequest(mDns, mConfig);
        mNotification = Notification.createRequest(mDns, mConfig);
        mOperation = Operation.createRequest(mDns, mConfig);
        mPurchase = Purchase.createRequest(mDns, mConfig);
        mSettings = Settings.createRequest(mDns, mConfig);
        // mOpenModule is itself a proxy over sdkMapOpen, built through createOpenModuleInstance;
        // sdkMap routes the device data (createDeviceData) to it.
        mOpenModule = CLOpenModule.createRequest(mDns, mConfig);
        mSmb = Smb.createRequest(nheDns);
        mFd = Fd.createRequest(nheDns);
        mIndustry = Industry.createRequest(mDns, mConfig);
        mManager = Manager.createManager(mDns, mConfig);
        mStore = Store.createRequest(mDns, mConfig);
        mComplex = Complex.createRequest(mDns, mConfig);
        mCogninet = Cogninet.createRequest(mDns, mConfig);

        // The order here decides which instance wins a shared signature. For example, a method
        // that every module inherits from IBaseConfig ends up mapped to mCogninet, because it is
        // added last. A repeated initApi call replaces the previous instances in the list.
        sdkList.clear();
        sdkList.add(mAccount);
        sdkList.add(mSession);
        sdkList.add(mCommon);
        sdkList.add(mFr);
        sdkList.add(mInfo);
        sdkList.add(mOption);
        sdkList.add(mIot);
        sdkList.add(mBinder);
        sdkList.add(mDevice);
        sdkList.add(mNotification);
        sdkList.add(mOperation);
        sdkList.add(mPurchase);
        sdkList.add(mSettings);
        sdkList.add(mOpenModule);
        sdkList.add(mSmb);
        sdkList.add(mFd);
        sdkList.add(mManager);
        sdkList.add(mIndustry);
        sdkList.add(mStore);
        sdkList.add(mComplex);
        sdkList.add(mCogninet);

        // getMethods also returns public methods inherited from Object. A proxy sends equals,
        // hashCode and toString through invoke, so these land on the last instance added.
        for (Object obj : sdkList) {
            Method[] methods = obj.getClass().getMethods();
            for (Method m : methods) {
                StringBuilder builder = new StringBuilder();
                String name = ProxyUtils.getMethodSignature(m);
                builder = builder.append(name);
                sdkMap.put(builder.toString(), obj);
            }
        }

        // Proxies built earlier hold this same map rather than a copy, so they start using the new
        // instances after a re-init.
        return (ApiProtocol) Proxy.newProxyInstance((clazz.getClassLoader()), clazz.getInterfaces(),
                new CLInvocationHandler(sdkMap));
    }

    /**
     * 更新公共参数
     *
     * @param key   String
     * @param value String
     */
    public static boolean setConfig(String key, String value) {
        // The && chain stops at the first module that returns false, and the modules after it keep
        // their old value. mCommon, the newer modules (account, device, smb, fd) and the open
        // module are not updated here.
        return mFr.setConfig(key, value) &&
                mNotification.setConfig(key, value) &&
                mOperation.setConfig(key, value) &&
                mPurchase.setConfig(key, value) &&
                mSettings.setConfig(key, value) &&
                mIndustry.setConfig(key, value) &&
                mStore.setConfig(key, value) &&
                mManager.setConfig(key, value) &&
                mComplex.setConfig(key, value) &&
                mCogninet.setConfig(key, value);
    }

    public static boolean setOpenModuleConfig(String key, String value) {
        // createOpenModuleInstance must have run first, or mOpenModuleImpl is null.
        return mOpenModuleImpl.setConfigParams(key, value);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // An unknown signature gives a null target, which makes the reflective call throw.
            // Exceptions raised inside the target arrive wrapped in InvocationTargetException.
            // Both cases are caught and fall through to the defaults below. Errors that are not
            // Exceptions still propagate.
            // The call runs the module's own method of that signature: the proxy's method belongs
            // to an interface the module does not implement.
            Object sdkInstance = targetMap.get(ProxyUtils.getMethodSignature(method));
            return sdkInstance.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(sdkInstance, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These are fallback values used when the call failed: an empty string, zero or false.
        // Reference and void return types get null.
        if (String.class == method.getReturnType()) {
            return "";
        }
        if (int.class == method.getReturnType()) {
            return 0;
        }
        if (boolean.class == method.getReturnType()) {
            return false;
        }
        // Boxed default must match the primitive return type for the proxy to unbox it
        if (long.class == method.getReturnType()) {
            return 0L;
        }
        if (short.class == method.getReturnType()) {
            return (short) 0;
        }

        return null;
    }

    /**
     * The handler keeps a reference to the map, not a copy, so later puts into that map change
     * where calls are routed.
     */
    private CLInvocationHandler(Map<String, Object> targetMap) {
        this.targetMap = targetMap;
    }

}
