/*
 * Interface binding a message into a NoticationViewHolder; the shown implementation uses
 * checkPopup to keep popup-flagged notices hidden.
 */
package im.binders

import com.beetle.bauhinia.adapter.IMChatAdapterDependency
import com.beetle.bauhinia.db.IMessage
import com.ch999.im.imui.viewholder.NoticationViewHolder

internal interface NotificationMessageBinder {
    fun bind(holder: NoticationViewHolder, msg: IMessage, checkPopup: Boolean, dependency: IMChatAdapterDependency?)
}
