package app.message3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.jiguang.msgcenter.repository.MessageRepository
import com.priberio.jiguang.msgcenter.database.MessageDatabase
import com.priberio.jiguang.msgcenter.model.MessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 消息中心 ViewModel
 *
 * - 管理消息数据流
 * - 管理未读消息数量
 * - 管理新消息到达状态
 * - 提供消息操作方法（添加、删除、标记已读）
 *
 */
class MessageViewModel(
    app: Application,
    // 当前用户 uid（可动态更新）
    uid: String
) : AndroidViewModel(app) {

    // 当前 uid（可动态更新）
    private var currentUid: String = uid

    // =========== 数据仓库 ===========

    // 数据仓库
    private val repository = MessageRepository(
        // 获取数据
        MessageDatabase.getInstance(app).messageDao()
    )

    // 消息列表
    val messages: LiveData<List<MessageEntity>> =
        repository.getMessagesFlow(currentUid).asLiveData()

    // =========== 未读数量 ===========

    // 内部可变状态：未读消息数量
    private val _unreadCount = MutableStateFlow(0)

    // 对外只读暴露：未读消息数量
    val unreadCount: StateFlow<Int> =
        _unreadCount.asStateFlow()

    // LiveData 版本（给 LiveData 观察者用）
    val unreadCountLiveData: LiveData<Int> =
        unreadCount.asLiveData()

    // =========== 新消息通知 ===========

    // 内部可变状态：是否有新消息到达（用于弹窗）
    private val _newMessageArrived = MutableStateFlow(false)

    // 对外只读暴露：是否有新消息到达
    val newsArrived: StateFlow<Boolean> =
        _newMessageArrived.asStateFlow()

    // =========== 消息操作方法 ===========

    /**
     * 添加消息（去重 + 更新新消息状态）
     *
     * 功能：
     * 1. 先检查消息是否已存在
     * 2. 若不存在则添加
     * 3. 更新新消息到达状态（用于弹窗）
     */
    fun addMessage(uid: String, msg: MessageEntity) {
        // The existence check runs before the insert, so the arrival flag is raised only for an id
        // not yet stored for that uid. A duplicate is still written but leaves the flag alone.
        // This uses the uid argument, not currentUid.
        viewModelScope.launch(Dispatchers.IO) {

            // 是否已存在消息
            val exists =
                repository.messageExists(uid, msg.id)

            // 添加到数据库
            repository.addMessage(uid, msg)

            // 若是新消息（不存在），则更新状态，非新消息则不更新
            if (!exists)
                // 更新新消息到达状态
                _newMessageArrived.value = true
        }
    }

    /**
     * 删除单条消息
     *
     * 功能：删除指定 ID 的消息
     */
    fun delete(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteMessage(currentUid, id)
        }
    }

    /**
     * 全部标记已读
     * 功能：将所有消息标记为已读状态
     */
    fun markAllRead() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.markAllRead(currentUid)
        }
    }

    /**
     * 标记单条已读
     * 功能：将指定 ID 的消息标记为已读状态
     */
    fun markMessageRead(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.markMessageRead(currentUid, id)
        }
    }

    /**
     * 刷新未读消息数量
     *
     * 功能：从数据库获取最新的未读消息数量
     */
    fun refreshUnreadCount() {
        viewModelScope.launch(Dispatchers.IO) {
            // This is a one-shot read: the count does not follow later inserts, deletes or
            // mark-read calls, so call this again after them to update unreadCount.
            _unreadCount.value = repository.getUnreadCount(currentUid)
        }
    }

    /**
     * 重置新消息标记
     *
     * 功能：重置新消息到达状态（用于关闭弹窗）
     */
    fun resetNewMessageFlag() {
        _newMessageArrived.value = false
    }

    /**
     * 如果自定义uid 调用此方法设置
     *
     * 功能：设置当前用户 uid
     */
    fun setUid(uid: String) {
        // Only later delete, mark-read and refresh calls see the new uid; messages stays bound to
        // the uid passed to the constructor.
        currentUid = uid
    }
}
