// Stand-in for JPush's TagAliasCallback (cn.jpush.android.api), a push service not rebuilt here:
// told the result of setting tags or an alias (0 = success), with the alias and tags set.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
