package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;

/**
 * Stand-in for the Baidu navigation SDK (navigation is not rebuilt): init always succeeds (key
 * check passed), the voice (TTS) does nothing, and a route plan of two or more points succeeds at
 * once, telling the handler: 1000 planning started, 1002 planned, 8000 ready to guide; with fewer
 * points, or before init, 1003 planning failed.
 */
public class BaiduNaviManagerFactory {

    private static final NaviManager NAVI_MANAGER = new NaviManager();
    private static final TTSManager TTS_MANAGER = new TTSManager();
    private static final RoutePlanManager ROUTE_PLAN_MANAGER = new RoutePlanManager();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static TTSManager getTTSManager() {
        return TTS_MANAGER;
    }

    public static RoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }

    static class NaviManager implements IBaiduNaviManager {

        private boolean inited;

        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void init(Activity activity, String sdcardPath, String appFolderName, INaviInitListener listener) {
            listener.initStart();
            listener.onAuthResult(0, "");
            inited = true;
            listener.initSuccess();
        }
    }

    public static class TTSManager {

        public void initTTS(Context context, String sdcardPath, String appFolderName, String appId) {
        }
    }

    public static class RoutePlanManager {

        public void routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle options, Handler handler) {
            handler.sendEmptyMessage(1000);
            if (nodes.size() < 2 || !NAVI_MANAGER.isInited()) {
                handler.sendEmptyMessage(1003);
                return;
            }
            handler.sendMessage(handler.obtainMessage(1002, new Bundle()));
            handler.sendEmptyMessage(8000);
        }

        public void removeRequestByHandler(Handler handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
