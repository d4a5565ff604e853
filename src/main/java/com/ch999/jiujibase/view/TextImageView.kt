package com.ch999.jiujibase.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text with an image beside it (the TextView's compound drawables). */
class TextImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
