/*
 * Binds IM chat rows with NotificationMessageBinderImpl and RecallMessageBinderImpl over stubbed
 * message types, then reads back the rendered views. msg wraps a body in an IMessage and notice
 * builds an EBNotice. The notification binder shows text, with or without a background, or hides
 * the whole row. The recall binder picks the text and the click handler by who sent the message.
 */
package im.binders

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.beetle.bauhinia.adapter.IMChatAdapterDependency
import com.beetle.bauhinia.db.IMessage
import com.beetle.bauhinia.db.message.EBNotice
import com.beetle.bauhinia.db.message.EBText
import com.beetle.bauhinia.db.message.Notification
import com.ch999.im.databinding.ImItemNotificationBinding
import com.ch999.im.imui.viewholder.NoticationViewHolder
import com.ch999.im.imui.viewholder.RecallMsgViewHolder
import com.ch999.product.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageBindersTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    private fun msg(body: Any, outgoing: Boolean = false) = IMessage().apply { content = body; isOutgoing = outgoing }

    private fun notice(popup: Boolean, background: Boolean?) =
        EBNotice().apply { content = "n"; need_popup = popup; showBackground = background }

    @Test
    fun notificationRowsFollowTheirFlags() {
        val holder = NoticationViewHolder(ImItemNotificationBinding.inflate(inflater, null, false))
        val content = holder.binding.imNotificationContent
        // One holder is reused for every case, so each bind must set visibility, text and
        // background itself.
        fun bind(body: Any, checkPopup: Boolean = true): String {
            NotificationMessageBinderImpl().bind(holder, msg(body), checkPopup, null)
            return if (holder.binding.root.isVisible) "${content.text} ${content.background != null}" else "hidden"
        }
        // A Notification shows its description with a background, and an EBNotice without popup
        // follows showBackground. An EBNotice that needs a popup is hidden while checkPopup is
        // true and shown otherwise, where a null showBackground still gives a background. A plain
        // string body hides the row.
        assertEquals("joined true", bind(Notification().apply { description = "joined" }))
        assertEquals("n false", bind(notice(false, false)))
        assertEquals("hidden", bind(notice(true, null)))
        assertEquals("n true", bind(notice(true, null), checkPopup = false))
        assertEquals("hidden", bind("plain"))
    }

    @Test
    fun ownTextRecallsCanBeEditedAgain() {
        val holder = RecallMsgViewHolder(inflater.inflate(R.layout.im_item_recall, null))
        val view = holder.recallTextView
        var input: String? = null
        // IMChatAdapterDependency is a Java interface with one method, so a lambda can stand for
        // it and capture the text it is given.
        val dependency = IMChatAdapterDependency { input = it }
        val text = EBText().apply { content = "hi" }
        RecallMessageBinderImpl().bind(holder, msg(text), dependency)
        // Another sender's recall shows fixed text and sets no click listener.
        assertEquals("对方撤回了一条消息 false", "${view.text} ${view.hasOnClickListeners()}")
        RecallMessageBinderImpl().bind(holder, msg(text, outgoing = true), dependency)
        // For your own recall, characters 9 to 13 take the accent colour. A tap on the view puts
        // the recalled text hi back into the input box through the dependency.
        val shown = view.text as Spanned
        val span = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        val accent = view.context.getColor(R.color.im_text_color_accent)
        assertEquals("9 13 $accent", "${shown.getSpanStart(span)} ${shown.getSpanEnd(span)} ${span.foregroundColor}")
        view.performClick()
        assertEquals("hi", input)
    }
}
