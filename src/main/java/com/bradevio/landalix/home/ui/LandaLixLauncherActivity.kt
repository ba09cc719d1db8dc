package com.bradevio.landalix.home.ui

import android.os.Bundle
import app.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bradevio.landalix.home.databinding.ActivityLauncherLandalixBinding
import com.priberio.commonbase.BaseCommonActivity

/**
 * First entry of a user with no toy: finding a toy opens the toy home straight into adding one.
 */
@Route(path = "/landaLixHome/launcher")
class LandaLixLauncherActivity : BaseCommonActivity() {
    private lateinit var binding: ActivityLauncherLandalixBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherLandalixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivFind.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("dollAddProcess", true)
            RouterManager.getInstance().navigation("/landaLixHome/home", bundle)
            finish()
        }
    }
}
