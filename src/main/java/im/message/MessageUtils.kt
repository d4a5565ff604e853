/*
 * Static helpers that pull display data out of IM messages: typed content, notice text and the
 * recall line.
 */
package im.message

import com.beetle.bauhinia.db.IMessage
import com.beetle.bauhinia.db.message.EBNotice

object MessageUtils {

    /** The message's content as [clazz], or null when it is of another kind. */
    @JvmStatic
    fun <T> getEB(msg: IMessage, clazz: Class<T>): T? = if (clazz.isInstance(msg.content)) clazz.cast(msg.content) else null

    @JvmStatic
    fun getNoticeText(notice: EBNotice): String? = notice.content

    /**
     * The text depends only on direction: one string for the user's own outgoing messages, the
     * other for received ones.
     */
    @JvmStatic
    fun getRecallText(msg: IMessage) = if (msg.isOutgoing) "您撤回了一条消息" else "对方撤回了一条消息"
}
