package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.Keep;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Keep
public class AppUtils {

    public static List<String> queryAppPackageList(Context context) {
        try {
            PackageManager pm = context.getPackageManager();

            Intent mainIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 获取满足条件的应用
            List<ResolveInfo> ris = pm.queryIntentActivities(mainIntent, 0);

            // 过滤出非系统应用
            Set<String> set = new HashSet<String>();
            for (ResolveInfo ri : ris) {
                ActivityInfo activityInfo = ri.activityInfo;
                // 去掉系统应用 只添加非系统应用
                if ((activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    String pkgName = activityInfo.packageName;
                    set.add(pkgName);
                }
            }
            return new ArrayList<String>(set);
        }catch (Throwable e){
        }
        return new ArrayList<>();
    }

    public AppUtils() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2885;
        JniLib1754640761.cV(os);
    }

    public static boolean isInstalled(Context context, String packageName){
        return JniLib1754640761.cZ(context, packageName, 2886);
    }
}
