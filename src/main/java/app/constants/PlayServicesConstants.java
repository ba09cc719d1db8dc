/*
 * Holds three string constants, each built when the interface initialises by passing a byte array
 * to ByteStringDecoder.string.
 */
package app.constants;

import app.strings.ByteStringDecoder;

public interface PlayServicesConstants {

    String COM_GOOGLE_ANDROID_GMS = ByteStringDecoder.string(new byte[]{});
    String COM_GOOGLE_ANDROID_GMS_ADS_IDENTIFIER_INTERNAL_IADVERTISINGIDSERVICE = ByteStringDecoder.string(new byte[]{});
    String COM_GOOGLE_ANDROID_GMS_ADS_IDENTIFIER_SERVICE_START = ByteStringDecoder.string(new byte[]{});

}
