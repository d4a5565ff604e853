/*
 * Single-method interface that binds a message's data onto an ImViewHolder.
 */
package im.binders

import com.beetle.bauhinia.db.IMessage
import com.ch999.im.imui.viewholder.ImViewHolder

/**
 * 消息绑定器（MessageBinder）
 */
interface MessageBinder {
    fun bind(holder: ImViewHolder, msg: IMessage)
}
