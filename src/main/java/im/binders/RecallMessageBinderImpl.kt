/*
 * Shows the notice for a recalled message. Incoming messages, and outgoing ones without EBText
 * content, get the recall text from MessageUtils and no click action. Outgoing text messages get a
 * fixed notice with its trailing edit phrase coloured, and tapping it passes the original text to
 * the dependency to fill the input box.
 */
package im.binders

import android.view.View
import androidx.core.content.ContextCompat
import com.beetle.bauhinia.adapter.IMChatAdapterDependency
import com.beetle.bauhinia.db.IMessage
import com.beetle.bauhinia.db.message.EBText
import com.beetle.bauhinia.tools.ImKitUtils
import com.beetle.imkit.R
import com.ch999.im.imui.viewholder.RecallMsgViewHolder
import im.message.MessageUtils

internal open class RecallMessageBinderImpl : RecallMessageBinder {

    override fun bind(
        holder: RecallMsgViewHolder,
        msg: IMessage,
        dependency: IMChatAdapterDependency?
    ) {
        holder.recallTextView.text = MessageUtils.getRecallText(msg)
        // Clears any listener left from a previous bind on a reused holder.
        holder.recallTextView.setOnClickListener(null)

        if (msg.isOutgoing) {
            MessageUtils.getEB(msg, EBText::class.java)?.let {
                // In the 13-character text the edit phrase sits at indices 9 to 12, so 9 and 13
                // bound it.
                holder.recallTextView.text =
                    ImKitUtils.changeTextColor(
                        "您撤回了一条消息 重新编辑",
                        ContextCompat.getColor(holder.itemView.context, R.color.im_text_color_accent),
                        9,
                        13
                    )
                holder.recallTextView.setOnClickListener { view ->
                    editRecalledText(dependency, it, view)
                }
            }
        }
    }

    private fun editRecalledText(dependency: IMChatAdapterDependency?, text: EBText, view: View) {
        // 将撤回的文本放回输入框
        dependency?.setInputTextAndSelectLast(text.content)
    }
}
