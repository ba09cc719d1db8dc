/*
 * Makes the view holder for one page of a banner carousel.
 */
package banner;

/**
 * 为轮播图的每一页创建 BannerViewHolder
 */
public interface BannerHolderCreator {
    BannerViewHolder createViewHolder();
}
