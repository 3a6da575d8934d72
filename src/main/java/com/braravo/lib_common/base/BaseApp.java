package com.braravo.lib_common.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braravo.lib_common.util.ButtonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The Application (named in the manifest). It keeps the static {@link #instance}, tracks the live
 * activities in {@link #mActivityControl}, and sets up the libraries the screens use: MMKV,
 * utilcode, ARouter with the app's route table, LiveEventBus and the SmartRefreshLayout header
 * and footer.
 */
public class BaseApp extends Application {

    private static final String TAG = "BaseApp";

    /**
     * The route classes ARouter loads: the app's generated root (group "basic") and ARouter's own
     * root and providers (its interceptor and autowired services). ARouter normally finds them by
     * scanning the APK's dex files or through its build plugin; neither is there on the JVM, so
     * BaseApp names them.
     */
    static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    /** ARouter's own cache of route class names (its constants, arouter-api 1.5.x). */
    private static final String AROUTER_SP = "SP_AROUTER_CACHE";
    private static final String AROUTER_SP_KEY_MAP = "ROUTER_MAP";
    private static final String AROUTER_LAST_VERSION_NAME = "LAST_VERSION_NAME";
    private static final String AROUTER_LAST_VERSION_CODE = "LAST_VERSION_CODE";

    /** ARouter keeps static state; it is initialised once per class loader (see initRouter). */
    private static boolean sRouterReady;

    /** The running application (Kotlin reads it as {@code BaseApp.instance}). */
    public static BaseApp instance;

    /** The live activities, oldest first ({@code mActivityControl.activityList}). */
    public ActivityControl mActivityControl;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mActivityControl = new ActivityControl();
        registerActivityLifecycleCallbacks(mActivityControl);
        ButtonUtils.reset();

        MMKV.initialize(this);
        com.blankj.utilcode.util.Utils.init(this);
        initRouter();
        LiveEventBus.config()
                .setContext(this)
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * ARouter with the checked-in route table. Before {@code ARouter.init} the route class names
     * are written into ARouter's own cache together with this build's version, so a (non-debug)
     * init loads them from there instead of scanning dex files: the app's groups, ARouter's
     * interceptor service and autowired service are then registered, and a plain
     * {@code ARouter.getInstance().build(path).navigation()} works.
     *
     * ARouter's state is static and outlives this Application when another Application is created
     * in the same process. It is initialised once; a later Application only takes over as
     * ARouter's context.
     */
    private void initRouter() {
        synchronized (BaseApp.class) {
            if (sRouterReady) {
                rebindRouterContext(this);
                return;
            }
            String versionName = "";
            int versionCode = 0;
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionName = info.versionName == null ? "" : info.versionName;
                versionCode = info.versionCode;
            } catch (Exception e) {
                Log.w(TAG, "no package info", e);
            }
            SharedPreferences sp = getSharedPreferences(AROUTER_SP, Context.MODE_PRIVATE);
            sp.edit()
                    .putStringSet(AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_CLASSES)))
                    .putString(AROUTER_LAST_VERSION_NAME, versionName)
                    .putInt(AROUTER_LAST_VERSION_CODE, versionCode)
                    .commit();
            ARouter.init(this);
            sRouterReady = true;
        }
    }

    /** Points ARouter's static context (and main-thread handler) at the given application. */
    private static void rebindRouterContext(Application app) {
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", app);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mHandler", new Handler(Looper.getMainLooper()));
        setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", app);
    }

    private static void setStatic(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (Exception e) {
            Log.w(TAG, "cannot set " + className + "." + fieldName, e);
        }
    }
}
