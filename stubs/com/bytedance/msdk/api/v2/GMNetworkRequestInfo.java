// Stand-in for the GroMore ad SDK
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
}
