package com.priberio.jiguang.msgcenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics4.StatisticsManager
import app.message3.MessageAdapter
import app.message3.MessageViewModel
import app.message3.MessageViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.ActivityManager
import com.priberio.jiguang.R
import com.priberio.jiguang.databinding.ActivityCenterMsgBinding
import com.priberio.jiguang.msgcenter.model.MessageEntity
import com.v2.nhe.common.info.VIoTUserInfoCenter
import kotlinx.coroutines.launch

@Route(path = "/jiguang/MsgCenterActivity")
class MessageCenterActivity : BaseActivity() {

    /**
     * Created lazily on first use, bound to the current user's uid.
     */
    private val viewModel: MessageViewModel by viewModels {
        createViewModelFactory()
    }

    private fun createViewModelFactory(): MessageViewModelFactory {
        return MessageViewModelFactory(
            application,
            VIoTUserInfoCenter.getInstance().uid.toString()
        )
    }

    private lateinit var adapter: MessageAdapter
    lateinit var binding: ActivityCenterMsgBinding
    private fun deleteMessage(msg: MessageEntity) {
        viewModel.delete(msg.id)
    }

    /**
     * Opens the page first; the read mark is only sent for unread messages, while the click is
     * counted every time.
     */
    private fun openMessage(msg: MessageEntity) {
        ActivityManager.getInstance().openMessageWebActivity(this, msg.jumpUrl, msg.requestType)
        if (!msg.isRead) {
            viewModel.markMessageRead(msg.id)
        }
        StatisticsManager.getInstance().onCountTimes("BrinomexPush_Click", "id", msg.id)

    }

    private fun onMessagesChanged(messages: List<MessageEntity>) {
        adapter.setData(messages)
        updateEmptyState(messages.isEmpty())
        // Refreshing after every list change keeps the badge in step with deletes and read marks.
        viewModel.refreshUnreadCount()
    }

    private fun onBackClick(view: View) {
        finish()
    }
    private fun onMarkAllReadClick(view: View) {
        viewModel.markAllRead()
    }
    private fun updateEmptyState(isEmpty: Boolean) {
        // Exactly one of the list and the empty text is visible.
        if (isEmpty) {
            binding.recyclerView.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is set before the adapter and observers, whose callbacks use it.
        binding = ActivityCenterMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化 adapter
        adapter = MessageAdapter(
            onDeleteClick = { deleteMessage(it) },
            onItemClick = { openMessage(it) }
        )

        // 绑定 RecyclerView
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // 观察消息数据
        viewModel.messages.observe(this) { list ->
            onMessagesChanged(list)
        }

        // 观察未读数量
        lifecycleScope.launch {
            // The collection runs until the activity's lifecycle scope is cancelled on destroy.
            viewModel.unreadCount.collect {
                // Zero or less hides the badge; above 99 it is capped, e.g. 150 shows "99+", 42
                // shows "42".
                if (it > 0) {
                    binding.tvCount.visibility = View.VISIBLE
                    if (it > 99) {
                        binding.tvCount.text = "99+"
                    } else {
                        binding.tvCount.text = it.toString()
                    }
                } else {
                    binding.tvCount.visibility = View.GONE
                }
            }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackClick(it) }
        findViewById<ImageView>(R.id.iv_mark_all_read).setOnClickListener { onMarkAllReadClick(it) }

    }
}
