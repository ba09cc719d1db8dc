/*
 * Wraps the native mdc_filter library, loaded when the class initializes, behind one shared
 * instance. init hands its work to ThreadManager. When given a ConfigParam, init passes it and the
 * seed to mdcInit, then serializes the param to a file in the app files directory. When given
 * null, it reads that saved param back and re-initializes with seed 0. It falls back to fixed
 * defaults when no file exists or the file cannot be read. The two trace proxies forward to native
 * lookups, and getTraceInfoProxy replaces a null native result with a fresh TraceResult carrying a
 * random id.
 */
package com.zallenex.mdc.filter.imp;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.common.utils.ThreadManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.UUID;

/**
 * 调用过滤库的本地方法
 */
public class Oper {

    private Oper() {
    }

    ///////////////////////////////////////////////////////////////////////////
    // 单例
    ///////////////////////////////////////////////////////////////////////////
    private static final Oper instance = new Oper();
    /**
     * Path of the serialized ConfigParam that init writes, and reads back when called with a null
     * param.
     */
    private static final String configPath = NHEDirectoryUtils.getAppFilesDir() + "config_path";

    public static Oper getInstance() {
        return instance;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 动态库加载
    ///////////////////////////////////////////////////////////////////////////
    // 加载动态库
    static {
        // Static initializers run in source order, so instance and configPath are set before this
        // load; the constructor calls no native method, so that order is harmless. A missing
        // library makes this throw UnsatisfiedLinkError and the class unusable.
        System.loadLibrary("mdc_filter");
    }

    ///////////////////////////////////////////////////////////////////////////
    // 直接对外开放的接口方法
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 业务调用获取traceInfo方法
     *
     * @return TraceResult对象，本地方法返回null时生成随机traceId的新对象
     */
    public TraceResult getTraceInfoProxy() {
        // Per the native method's doc, null means no filter rule matched.
        TraceResult traceInfo = getTraceInfo();
        if (traceInfo == null) {
            traceInfo = new TraceResult();

            // A random UUID's five hyphen-separated hex groups (8-4-4-4-12) are joined, giving a
            // 32-character hex traceId.
            traceInfo.setTraceId(UUID.randomUUID().toString().replace("-", ""));
            // The fallback result is marked as not ignored.
            traceInfo.setIgnore(false);
        }

        return traceInfo;
    }

    /**
     * 业务调用获取traceInfo方法
     *
     * @return TraceResult对象的内存地址句柄
     */
    public long getTraceInfoHandleProxy() {
        // Returns the native pointer as is; 0 means no rule matched, and unlike getTraceInfoProxy
        // no fallback is made.
        return getTraceInfoHandle();
    }

    /**
     * Carries every mdcInit argument except the seed; it is Serializable so init can save it and
     * restore it on a later null-param call.
     */
    public static class ConfigParam implements Serializable {
        private boolean openTrace;
        private int filterType;
        private int period;
        private int value;
        private String extra;

        public ConfigParam(boolean openTrace, int filterType, int period, int value, String extra) {
            this.openTrace = openTrace;
            this.filterType = filterType;
            this.period = period;
            this.value = value;
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }

        public int getFilterType() {
            return filterType;
        }

        public int getPeriod() {
            return period;
        }

        public int getValue() {
            return value;
        }

        public boolean isOpenTrace() {
            return openTrace;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setFilterType(int filterType) {
            this.filterType = filterType;
        }

        public void setOpenTrace(boolean openTrace) {
            this.openTrace = openTrace;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "ConfigParam{" +
                    "openTrace=" + openTrace +
                    ", filterType=" + filterType +
                    ", period=" + period +
                    ", value=" + value +
                    ", extra='" + extra + '\'' +
                    '}';
        }
    }

    /**
     * 传递配置文件参数
     *
     * @param seed 盐值
     * @param param 客户端传参
     * */
    public void init(final long seed, final ConfigParam param) {
        // All file and native work below runs inside this one Runnable.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(configPath);
                    if (param != null) {
                        // The library is initialized before the param is saved, so a failed write
                        // still leaves it set up with the new values.
                        mdcInit(seed, param.openTrace, param.filterType, param.period, param.value, param.extra);
                        if (file.exists()) {
                            file.delete();
                        }
                        // Saving lets a later init with a null param restore these settings.
                        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(configPath));
                        oos.writeObject(param);
                        oos.flush();
                        oos.close();
                    } else if (file.exists()) {
                        ConfigParam configParam = null;
                        try (FileInputStream fis = new FileInputStream(configPath);
                             ObjectInputStream ois = new ObjectInputStream(fis)) {
                            configParam = (ConfigParam) ois.readObject();
                        } catch (IOException | ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (configParam != null) {
                            CLLog.d("TAG", "configParam = " + configParam.toString());
                            // Restored settings are applied with seed 0, not the seed used when
                            // they were saved, since ConfigParam does not hold the seed.
                            mdcInit(0, configParam.openTrace, configParam.filterType,
                                    configParam.period, configParam.value, configParam.extra);
                        } else {
                            // An unreadable saved file is removed and the defaults are used.
                            file.delete();
                            mdcInit(0, true, 0, 0, 0, "");
                        }
                    } else {
                        // With neither a param nor a saved file, tracing is turned on and every
                        // filter value is zero.
                        mdcInit(0, true, 0, 0, 0, "");
                    }
                } catch (IOException e) {
                    // A write failure is only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 本地方法
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 初始化动态库
     *
     * @param seed       盐值
     * @param openTrace  是否开启埋点
     * @param filterType 过滤策略
     * @param period     周期过滤参数一般指时间值
     * @param value      周期过滤参数
     * @param extra      正则匹配参数
     */
    native void mdcInit(long seed, boolean openTrace, int filterType, int period, int value, String extra);

    /**
     * 获取traceInfo的内存地址句柄，此处如果内存地址指针为0，说明没有命中过滤规则
     *
     * @return TraceInfo结构体的内存地址
     */
    native long getTraceInfoHandle();

    /**
     * 获取traceInfo，此处如果获取到的traceInfo为null值，说明没有命中过滤规则，
     * 此处为返回的TraceInfo对象，业务直接调用使用
     *
     * @return TraceInfo结构体
     */
    native TraceResult getTraceInfo();
}
