/*
 * Holds the fixed values for Sign in with Apple: client IDs, callback paths and the query parts
 * for Apple's authorize endpoint. Every constant is declared twice, once on the interface and once
 * in the nested AppleOAuthValues class. The Companion field exposes that class's single instance.
 * Both copies must be edited together to stay equal.
 */
package com.priberio.common.util;

public interface AppleOAuthConfig {
        public static final AppleOAuthValues Companion = AppleOAuthValues.INSTANCE;

        // 苹果登录配置
        public static final String APPLE_ERROR_CANCEL = "user_cancelled_authorize";
        public static final String CLIENT_ID = "YOUR_APPLE_SERVICE_ID";
        public static final String APPLE_DOMAIN = "appleid.apple.com";
        public static final String REDIRECT_URI = "/oauth/third/apple/callback";
        public static final String FINAL_REDIRECT_URI = "/rn/transferData/appleLogin";
        public static final String GRANT_URL = "https://appleid.apple.com/auth/authorize" + "";
        /**
         * Already percent-encoded, with %20 for the space, so it must be appended to the authorize
         * query as is; encoding it again would turn %20 into %2520.
         */
        public static final String SCOPE = "name%20email";

        public static final String CLIENT_ID_FOR_BLUEBIRD_EN = "YOUR_APPLE_SERVICE_ID_EN";
        public static final String REDIRECT_URI_FOR_BLUEBIRD = "/oauth/third/apple/callback/easeLifeEn";

        /**
         * Asks Apple for both an authorization code and an ID token. With the form_post mode
         * below, Apple sends them as an HTTP POST form to the redirect URI rather than in the
         * query string.
         */
        public static final String RESPONSE_TYPE = "code%20id_token";
        public static final String RESPONSE_MODE = "form_post";

        final class AppleOAuthValues {
            public static final String APPLE_ERROR_CANCEL = "user_cancelled_authorize";
            public static final String CLIENT_ID = "YOUR_APPLE_SERVICE_ID";
            public static final String APPLE_DOMAIN = "appleid.apple.com";
            public static final String REDIRECT_URI = "/oauth/third/apple/callback";
            public static final String FINAL_REDIRECT_URI = "/rn/transferData/appleLogin";
            public static final String GRANT_URL = "https://appleid.apple.com/auth/authorize" + "";
            public static final String SCOPE = "name%20email";

            public static final String CLIENT_ID_FOR_BLUEBIRD_EN = "YOUR_APPLE_SERVICE_ID_EN";
            public static final String REDIRECT_URI_FOR_BLUEBIRD = "/oauth/third/apple/callback/easeLifeEn";

            public static final String RESPONSE_TYPE = "code%20id_token";
            public static final String RESPONSE_MODE = "form_post";

            static final AppleOAuthValues INSTANCE = new AppleOAuthValues();

            private AppleOAuthValues() {
            }
        }
}
