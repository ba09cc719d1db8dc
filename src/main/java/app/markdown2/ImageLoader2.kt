package app.markdown2

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * DiskCacheStrategy.ALL keeps both the downloaded original and the center-cropped result on disk.
 */
object ImageLoader2 {
    /**
     * 加载网络图片到ImageView
     * @param imageView 目标ImageView
     * @param url 图片下载地址
     * @param placeholder 占位图资源ID
     * @param error 加载失败图资源ID
     */
    fun loadImage(
        imageView: ImageView,
        url: String,
        placeholder: Int? = null,
        error: Int? = null
    ) {
        // 创建请求配置
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)// 缓存策略
            .centerCrop()// 居中裁剪

        // 设置占位图
        placeholder?.let { requestOptions.placeholder(it) }
        // 设置加载失败图
        error?.let { requestOptions.error(it) }
        // 使用Glide加载图片
        Glide.with(imageView.context)// 获取上下文
            .load(url)// 网络地址
            .apply(requestOptions)// 请求配置
            .into(imageView)
    }

    /**
     * 清除内存中的图片缓存
     */
    fun clearMemoryCache(imageView: ImageView) {
        // The view only supplies the context. This clears Glide's whole memory cache, and Glide
        // requires the call on the main thread.
        Glide.get(imageView.context).clearMemory()
    }
}
