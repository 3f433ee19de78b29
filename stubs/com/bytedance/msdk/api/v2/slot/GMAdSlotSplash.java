// Stand-in for the GroMore ad SDK
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
	public int width, height;

	public static class Builder extends GMAdSlotSplash {
		public Builder setImageAdSize(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public GMAdSlotSplash build() {
			return this;
		}
	}
}
