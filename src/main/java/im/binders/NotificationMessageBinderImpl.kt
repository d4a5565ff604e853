/*
 * Renders a notification-style message into a NoticationViewHolder and hides the whole row when
 * there is nothing to show. Notification content shows its description with the default
 * background. Any other content is read as an EBNotice through MessageUtils and shown with the
 * notice text MessageUtils builds. The two local flags collect the outcome of that choice, and the
 * view is updated once at the end.
 */
package im.binders

import androidx.core.view.isVisible
import com.beetle.bauhinia.adapter.IMChatAdapterDependency
import com.beetle.bauhinia.db.IMessage
import com.beetle.bauhinia.db.message.EBNotice
import com.beetle.bauhinia.db.message.Notification
import com.beetle.imkit.R
import com.ch999.im.imui.viewholder.NoticationViewHolder
import im.message.MessageUtils

internal class NotificationMessageBinderImpl : NotificationMessageBinder {

    override fun bind(
        holder: NoticationViewHolder,
        msg: IMessage,
        checkPopup: Boolean,
        dependency: IMChatAdapterDependency?,
    ) {
        var renderVisible = false
        var shouldRemoveBackground = false
        when (val msgContent = msg.content) {
            is Notification -> {
                renderVisible = true
                shouldRemoveBackground = false
                holder.binding.imNotificationContent.text = msgContent.description
            }
            else -> {
                val notice =
                    MessageUtils.getEB(msg, EBNotice::class.java)
                // With checkPopup false every extracted notice is shown; with it true, notices
                // whose need_popup is set stay hidden.
                if (notice != null && (!checkPopup || !notice.need_popup)) {
                    renderVisible = true
                    // Only a showBackground equal to false removes the background.
                    shouldRemoveBackground = notice.showBackground == false
                    holder.binding.imNotificationContent.text = MessageUtils.getNoticeText(notice)
                }
            }
        }
        // Visibility is set on every bind, so a reused holder is hidden when neither branch
        // produced text.
        holder.binding.root.isVisible = renderVisible
        // 仅在可见时再决定背景
        if (holder.binding.root.isVisible) {
            // Resource 0 clears the background; setting it in both cases keeps a reused holder
            // from carrying the previous message's background.
            holder.binding.imNotificationContent.setBackgroundResource(if (shouldRemoveBackground) 0 else R.drawable.im_bg_notification_message)
        }
    }
}
