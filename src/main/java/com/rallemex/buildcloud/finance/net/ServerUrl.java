package com.rallemex.buildcloud.finance.net;

/**
 * 服务器地址的唯一设置：系统属性 "buildcloud.server"（如 "http://127.0.0.1:8080"）。
 * 设置后，代码中写的每个地址的 "协议://主机[:端口]" 部分换成它，路径保留；
 * 未设置时就是代码中写的地址。
 */
public final class ServerUrl {

    public static final String PROPERTY = "buildcloud.server";

    private ServerUrl() {
    }

    public static String of(String codeUrl) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return codeUrl;
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int hostStart = codeUrl.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : codeUrl.indexOf('/', hostStart + 3);
        return server + (pathStart < 0 ? "/" : codeUrl.substring(pathStart));
    }
}
