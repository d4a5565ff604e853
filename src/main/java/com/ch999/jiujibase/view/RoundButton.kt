/*
 * Behaves exactly as a TextView; it adds no code of its own.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
