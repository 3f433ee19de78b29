// Stand-in for the 优量汇 ad SDK
package com.qq.e.comm.util;

public class AdError {
}
