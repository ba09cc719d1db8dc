package app.image

/**
 * The image libraries an ImageLoaderProvider can load with.
 */
enum class P2PSession {
    GLIDE,
    PICASSO
}
