// Stand-in for OkGo 3.0.4 (com.lzy.okgo): cache modes; the stand-in does not cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
