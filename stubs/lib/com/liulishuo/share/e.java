// Stand-in for ShareLoginLib's share call (com.liulishuo.share, shortened name e) and its listener
// a_2, a sharing library not rebuilt here (plain stand-in): a(activity, platform, content, listener)
// cannot reach WeChat or QQ, so it reports the error "not installed" and then the end of the share.
// Listener: a() success, a(message) failure, c() cancelled, b() finished (after any of them).
package com.liulishuo.share;

import android.app.Activity;

import com.liulishuo.share.content.ShareContent;

public class e {
    public static void a(Activity activity, String platform, ShareContent content, a_2 listener) {
        if (listener == null) return;
        // Always fails, even where the app is installed; platforms other than the two QQ ones are
        // reported as WeChat.
        listener.a("未安装" + ("QQ_FRIEND".equals(platform) || "QQ_ZONE".equals(platform) ? "QQ" : "微信") + "应用");
        listener.b();
    }

    public static class a_2 {
        /** The share succeeded. */
        public void a() {
        }

        /** The share failed with this message. */
        public void a(String message) {
        }

        /** The share ended. */
        protected void b() {
        }

        /** The user cancelled. */
        public void c() {
        }
    }
}
