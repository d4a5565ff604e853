package com.ch999.im.imui.viewholder

import com.ch999.im.databinding.ImItemNotificationBinding

/**
 * A notification row (layout im_item_notification).
 */
class NoticationViewHolder(val binding: ImItemNotificationBinding) : ImViewHolder(binding.root)
