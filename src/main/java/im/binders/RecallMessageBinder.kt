/*
 * Interface binding a recalled message into a RecallMsgViewHolder, with an optional chat adapter
 * dependency.
 */
package im.binders

import com.beetle.bauhinia.adapter.IMChatAdapterDependency
import com.beetle.bauhinia.db.IMessage
import com.ch999.im.imui.viewholder.RecallMsgViewHolder

internal interface RecallMessageBinder {
    fun bind(holder: RecallMsgViewHolder, msg: IMessage, dependency: IMChatAdapterDependency?)
}
