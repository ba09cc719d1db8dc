/*
 * Hosts the search title bar fragment from the layout and passes it this activity's intent extras.
 * When the fragment reports a search, the fragment's arguments are forwarded to
 * MessageSearchDetailActivity.
 */
package com.vi.nhe.album.ai

import android.content.Intent
import android.os.Bundle
import com.priberio.common.base.BaseActivity
import com.vi.nhe.album.R

class MessageSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_ai_search)
        val mSearchFragment =
            supportFragmentManager.findFragmentById(R.id.searchBar) as AISearchTitleBarFragment
        mSearchFragment.arguments = intent.extras
        mSearchFragment.setOnSearchListener {
            startActivity(
                Intent(
                    this,
                    MessageSearchDetailActivity::class.java
                ).putExtras(mSearchFragment.requireArguments())
            )
        }
    }
}
