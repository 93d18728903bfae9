// Stand-in for ShareLoginLib's share content base type (com.liulishuo.share.content), a sharing
// library not rebuilt here: what a share carries.
package com.liulishuo.share.content;

public abstract class ShareContent {
}
