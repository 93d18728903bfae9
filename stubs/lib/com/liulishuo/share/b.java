// Stand-in for ShareLoginLib's config (com.liulishuo.share, shortened name b) and its builder a_2,
// a sharing library not rebuilt here (plain stand-in): holds the debug switch, app name, local
// folder name and the QQ and WeChat app keys given at start.
package com.liulishuo.share;

public class b {
    final boolean debug;
    final String appName;
    final String folderName;
    final String qqAppId;
    final String qqScope;
    final String weChatAppId;
    final String weChatSecret;

    private b(a_2 builder) {
        debug = builder.debug;
        appName = builder.appName;
        folderName = builder.folderName;
        qqAppId = builder.qqAppId;
        qqScope = builder.qqScope;
        weChatAppId = builder.weChatAppId;
        weChatSecret = builder.weChatSecret;
    }

    public static class a_2 {
        private boolean debug;
        private String appName;
        private String folderName;
        private String qqAppId;
        private String qqScope;
        private String weChatAppId;
        private String weChatSecret;

        /** Debug switch. */
        public a_2 a(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** App name shown with shares. */
        public a_2 a(String appName) {
            this.appName = appName;
            return this;
        }

        /** Local folder name for shared files. */
        public a_2 b(String folderName) {
            this.folderName = folderName;
            return this;
        }

        /** QQ app id and scope. */
        public a_2 a(String appId, String scope) {
            this.qqAppId = appId;
            this.qqScope = scope;
            return this;
        }

        /** WeChat app id and secret. */
        public a_2 b(String appId, String secret) {
            this.weChatAppId = appId;
            this.weChatSecret = secret;
            return this;
        }

        public b a() {
            return new b(this);
        }
    }
}
