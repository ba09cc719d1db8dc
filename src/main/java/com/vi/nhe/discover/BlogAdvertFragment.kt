/*
 * Shows a vertical list of adverts in a RecyclerView and opens an advert's page when its row is
 * tapped. The advert list comes from AdsManager's ad loop for the key passed here. AdsAdapter
 * builds each row through a factory lambda that creates an AdViewHolder, which fills in the image
 * and title. The view binding exists only between onCreateView and onDestroyView, so view code
 * must run inside that window.
 */
package com.vi.nhe.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.common.ads.AdsManager
import com.priberio.common.base.BaseFragment
import com.priberio.service.IWebService
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import com.vi.nhe.discover.databinding.FragmentBlogAdsBinding
import app.image.ImageLoaderProvider
import app.router.RouterManager
import adapter.AdsAdapter
import adapter.BaseViewHolder2

class BlogAdvertFragment : BaseFragment(){
    /**
     * Nullable because the view can be destroyed while the fragment lives on; every access asserts
     * non-null, so it must be set first.
     */
    private var binding: FragmentBlogAdsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlogAdsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the super call so the destroyed view hierarchy is no longer held by this
        // fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.rvBlog.layoutManager = LinearLayoutManager(activity)
        val list = AdsManager.getInstance().getAdsLoop("45")
        // The factory ignores viewType, so every row uses the same item_blog_ads layout;
        // attachToRoot is false because the RecyclerView adds the row itself.
        val adapter = AdsAdapter(activity, list, { parent, viewType ->
            val view: View =
                LayoutInflater.from(activity).inflate(R.layout.item_blog_ads, parent, false)
            AdViewHolder(view)
        })
        binding!!.rvBlog.adapter = adapter
    }

    /**
     * Looks up its three child views once in init, and each bind reuses them.
     */
    inner class AdViewHolder(itemView: View) : BaseViewHolder2<VIoTServiceAdvertModel.Adverts>(itemView) {
        private val imageView: ImageView
        private val titleView: TextView
        private val containerView: ConstraintLayout

        init {
            imageView = itemView.findViewById(R.id.iv_blog_image)
            titleView = itemView.findViewById(R.id.tv_blog_title)
            containerView = itemView.findViewById(R.id.cl_blog_container)
        }

        override fun onBind(position: Int, adverts: VIoTServiceAdvertModel.Adverts?) {
            super.onBind(position, adverts)
            // A null advert leaves this holder's views and click listener as this method last set
            // them.
            adverts?.also {
                ImageLoaderProvider.INSTANCE.loader
                    .loadImageWithUrl(itemView.context,adverts.imageUrl,imageView)
                titleView.text = adverts.name
                // The listener captures the advert bound to this row. The router provider is cast
                // with an unchecked as, so a missing provider or one of another type throws when
                // the row is tapped, not during binding.
                containerView.setOnClickListener {
                    (RouterManager.getInstance()
                        .getProvider("/web/WebServiceImpl") as IWebService).openAdsPage(
                        adverts,
                        false,
                        null
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): BlogAdvertFragment {
            val fragment = BlogAdvertFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
