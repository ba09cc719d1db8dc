package com.solvolix.sdk.ad.platform.c2s.kwai;

import com.solvolix.sdk.others.codec.StringDecoder;

/** The Kwai SDK's class name, which SdkConfig reports as the SDK's version; hidden like the package's other names. */
final class KwaiHelper {
	static final String className = StringDecoder.decode(new byte[] {}, new byte[] {});

	private KwaiHelper() {
	}
}
