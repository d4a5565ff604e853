package recyclerview.entity

import com.chad.library.adapter.base.entity.b_2

/**
 * Adds no members of its own; implementers satisfy b_2 only.
 */
interface ItemEntity: b_2
