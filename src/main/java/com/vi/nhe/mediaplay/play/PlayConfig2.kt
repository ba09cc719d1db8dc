/*
 * Holds playback options that outside code can only read, because the constructor and all property
 * setters are private. Instances come from PlayConfigBuilder, which keeps its own copies of the
 * fields with the same defaults. build() copies them into a new PlayConfig2, so changing the
 * builder afterwards leaves configs it already built unchanged.
 */
package com.vi.nhe.mediaplay.play

class PlayConfig2 private constructor() {

    /**
     * Defaults to true. All other flags default to false.
     */
    var ignoreMobileNetwork = true
        private set

    var cancelDoorbellWakeUp = false
        private set

    var autoFetchDoorbellElectric = false
        private set

    //是否拦截设置到服务器
    var interceptVideoModeSyncServer = false
        private set

    /**
     * Defaults to RESOLUTION_RATIO when the builder never sets a priority.
     */
    var videoQualityPriority: VideoQualityPriority = VideoQualityPriority.RESOLUTION_RATIO
        private set

    enum class VideoQualityPriority {
        Bitrate, RESOLUTION_RATIO
    }

    /**
     * Setters only record values, and nothing is checked until build().
     */
    class PlayConfigBuilder {
        private var ignoreMobileNetwork = true
        private var cancelDoorbellWakeUp = false
        private var autoFetchDoorbellElectric = false
        private var interceptVideoModeSyncServer = false
        private var videoQualityPriority: VideoQualityPriority = VideoQualityPriority.RESOLUTION_RATIO
        /**
         * Each call returns a separate instance, so one builder can produce several configs, each
         * reflecting the builder's state at that moment.
         */
        fun build(): PlayConfig2 {
            val config = PlayConfig2()
            config.ignoreMobileNetwork = ignoreMobileNetwork
            config.cancelDoorbellWakeUp = cancelDoorbellWakeUp
            config.autoFetchDoorbellElectric = autoFetchDoorbellElectric
            config.videoQualityPriority = videoQualityPriority
            config.interceptVideoModeSyncServer = interceptVideoModeSyncServer
            return config
        }


        /**
         * Each setter returns the same builder, so calls chain, for example
         * setIgnoreMobileNetwork(false).setAutoFetchDoorbellElectric(true).build().
         */
        fun setAutoFetchDoorbellElectric(autoFetchDoorbellElectric: Boolean): PlayConfigBuilder {
            this.autoFetchDoorbellElectric = autoFetchDoorbellElectric
            return this
        }

        fun setCancelDoorbellWakeUP(cancelDoorbellWakeUp: Boolean): PlayConfigBuilder {
            this.cancelDoorbellWakeUp = cancelDoorbellWakeUp
            return this
        }


        fun setIgnoreMobileNetwork(ignoreMobileNetwork: Boolean): PlayConfigBuilder {
            this.ignoreMobileNetwork = ignoreMobileNetwork
            return this
        }

        fun setInterceptVideoModeSyncServer(interceptVideoModeSyncServer: Boolean): PlayConfigBuilder {
            this.interceptVideoModeSyncServer = interceptVideoModeSyncServer
            return this
        }

        fun setVideoQualityPriority(priority: VideoQualityPriority): PlayConfigBuilder {
            this.videoQualityPriority = priority
            return this
        }
    }
}
